package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.bookingconfirmation.widget.view.BookingPaymentWidgetView;

/**
 * Implemented by the view component (DaggerAppComponent), which BookingPaymentWidgetView casts its generated component to;
 * the static methods set BookingPaymentWidgetView's injected members.
 */
public interface BookingPaymentWidgetViewInjector {
    void injectBookingPaymentWidgetView(BookingPaymentWidgetView instance);

    static void injectBaseActivity(BookingPaymentWidgetView instance, BaseActivity baseActivity) {
        instance.baseActivity = baseActivity;
    }
}
