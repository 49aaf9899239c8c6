package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.PromotionsWidgetConfig;

/**
 * Tells the booking page's widget factory which view shows a widget: the view type of a config is
 * its widget type when the page has a view for it and the widget is to be shown, else NONE.
 */
public final class BookingConfirmationWidgetMapper {

    public static final int NONE = -1;

    private final WidgetConfigMapper configMapper = new WidgetConfigMapper();

    public int getViewType(OyoWidgetConfig config) {
        if (config == null || !configMapper.isDisplayable(config)) {
            return NONE;
        }
        // Promotions (290) is the widget whose view the page builds itself.
        return config.getTypeInt() == 290 && config instanceof PromotionsWidgetConfig ? 290 : NONE;
    }
}
