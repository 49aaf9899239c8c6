package com.lormevan.consumer.search_v2.network.model;

import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;

import unnamed.Constants;
import unnamed.RecoWidgetPlugin;

/**
 * The listing's row of recommended hotels that the user saved, shown side by side; it carries a
 * recommended-hotels widget's data.
 */
public class SearchRecoWidgetConfig extends RecommendedHotelWidgetConfig {

    @Override
    public int getTypeInt() {
        return Constants.HORIZONTAL_SAVED_RECO;
    }

    /** The row's plugin; its presenter gives each config a RecoWidgetPlugin before it is shown. */
    @Override
    public RecoWidgetPlugin getWidgetPlugin() {
        return (RecoWidgetPlugin) super.getWidgetPlugin();
    }

    @Override
    public String getType() {
        return "hotel_list_horizontal_saved";
    }
}
