package unnamed;

import com.lormevan.consumer.bookingconfirmation.widget.view.BookingInfoWidgetView;

/**
 * Implemented by the view component (DaggerAppComponent), which BookingInfoWidgetView casts its generated component to;
 * the static methods set BookingInfoWidgetView's injected members.
 */
public interface BookingInfoWidgetViewInjector {
    void injectBookingInfoWidgetView(BookingInfoWidgetView instance);

    static void injectUxCamAnalytics(BookingInfoWidgetView instance, UxCamAnalytics uxCamAnalytics) {
        instance.uxCamAnalytics = uxCamAnalytics;
    }
}
