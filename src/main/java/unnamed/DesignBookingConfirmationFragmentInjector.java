package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.bookingconfirmation.view.DesignBookingConfirmationFragment;
import com.lormevan.consumer.bookingconfirmation.viewmodel.DesignBcpViewModel;

/** Sets the @Inject fields of DesignBookingConfirmationFragment for DaggerAppComponent. */
public final class DesignBookingConfirmationFragmentInjector {

    private DesignBookingConfirmationFragmentInjector() {
    }

    public static void injectBcpNavigator(DesignBookingConfirmationFragment instance, BcpNavigator value) {
        instance.bcpNavigator = value;
    }

    public static void injectBaseActivity(DesignBookingConfirmationFragment instance, BaseActivity value) {
        instance.baseActivity = value;
    }

    public static void injectWidgetFactory(DesignBookingConfirmationFragment instance, BookingConfirmationWidgetFactory value) {
        instance.widgetFactory = value;
    }

    public static void injectWidgetViewFactory(DesignBookingConfirmationFragment instance, WidgetViewFactory value) {
        instance.widgetViewFactory = value;
    }

    public static void injectViewModelFactory(DesignBookingConfirmationFragment instance, DesignBcpViewModel.AssistedFactory value) {
        instance.viewModelFactory = value;
    }
}
