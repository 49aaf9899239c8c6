package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.bookingconfirmation.widget.view.BookingPartialPaymentWidgetView;

/**
 * Implemented by the view component (DaggerAppComponent), which BookingPartialPaymentWidgetView casts its generated
 * component to; the static methods set BookingPartialPaymentWidgetView's injected members.
 */
public interface BookingPartialPaymentWidgetViewInjector {
    void injectBookingPartialPaymentWidgetView(BookingPartialPaymentWidgetView instance);

    static void injectBcpNavigator(BookingPartialPaymentWidgetView instance, BcpNavigator bcpNavigator) {
        instance.bcpNavigator = bcpNavigator;
    }

    static void injectBaseActivity(BookingPartialPaymentWidgetView instance, BaseActivity baseActivity) {
        instance.baseActivity = baseActivity;
    }
}
