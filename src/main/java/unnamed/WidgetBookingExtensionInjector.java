package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.bookingextension.WidgetBookingExtension;

/**
 * Implemented by the view component (DaggerAppComponent), which WidgetBookingExtension casts its generated component to;
 * the static methods set WidgetBookingExtension's injected members.
 */
public interface WidgetBookingExtensionInjector {
    void injectWidgetBookingExtension(WidgetBookingExtension instance);

    static void injectPresenter(WidgetBookingExtension instance, BookingExtensionPresenter presenter) {
        instance.presenter = presenter;
    }

    static void injectBaseActivity(WidgetBookingExtension instance, BaseActivity baseActivity) {
        instance.baseActivity = baseActivity;
    }

    static void injectNavigator(WidgetBookingExtension instance, BookingExtensionNavigator navigator) {
        instance.navigator = navigator;
    }
}
