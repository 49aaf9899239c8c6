package unnamed;

import com.lormevan.consumer.hotel_v2.view.custom.HotelDateGuestStickyView;

/**
 * Sets HotelDateGuestStickyView's @Inject members (DaggerAppComponent calls these).
 */
public final class HotelDateGuestStickyViewInjector {
    private HotelDateGuestStickyViewInjector() {
    }

    public static void injectPresenter(HotelDateGuestStickyView instance, HotelDateGuestPresenter value) {
        instance.presenter = value;
    }

    public static void injectViewMapper(HotelDateGuestStickyView instance, HotelStickyViewMapper value) {
        instance.viewMapper = value;
    }
}
