package unnamed;

import com.lormevan.consumer.hotel_v2.view.GuestDetailView;

/**
 * Implemented by the injection component (DaggerAppComponent), which fills in GuestDetailView's
 * @Inject members through the static setter below.
 */
public interface GuestDetailViewInjector {
    void injectGuestDetailView(GuestDetailView instance);

    static void injectUxCamAnalytics(GuestDetailView instance, UxCamAnalytics uxCamAnalytics) {
        instance.uxCamAnalytics = uxCamAnalytics;
    }
}
