package com.lormevan.consumer.home.v2.model.configs;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** The config of the square deal grid widget (SquareDealGridWidgetFactory). */
public class GridWidgetConfig extends OyoWidgetConfig {

    @Override
    public String getType() {
        return "square_deal_grid";
    }

    @Override
    public int getTypeInt() {
        return 0;
    }
}
