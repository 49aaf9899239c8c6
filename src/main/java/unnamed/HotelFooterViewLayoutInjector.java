package unnamed;

import com.lormevan.consumer.hotel_v2.view.custom.HotelFooterViewLayout;

/**
 * Sets HotelFooterViewLayout's @Inject members (DaggerAppComponent calls these).
 */
public final class HotelFooterViewLayoutInjector {
    private HotelFooterViewLayoutInjector() {
    }

    public static void injectWidgetActionHandler(HotelFooterViewLayout instance, WidgetActionHandler value) {
        instance.widgetActionHandler = value;
    }
}
