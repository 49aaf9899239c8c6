package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.bookingconfirmation.widget.bookingInfo.WidgetBookingInfo;

/**
 * Implemented by the view component (DaggerAppComponent), which WidgetBookingInfo casts its generated component to;
 * the static methods set WidgetBookingInfo's injected members.
 */
public interface WidgetBookingInfoInjector {
    void injectWidgetBookingInfo(WidgetBookingInfo instance);

    static void injectBcpNavigator(WidgetBookingInfo instance, BcpNavigator bcpNavigator) {
        instance.bcpNavigator = bcpNavigator;
    }

    static void injectCtaIdFormatter(WidgetBookingInfo instance, CtaIdFormatter ctaIdFormatter) {
        instance.ctaIdFormatter = ctaIdFormatter;
    }

    static void injectBaseActivity(WidgetBookingInfo instance, BaseActivity baseActivity) {
        instance.baseActivity = baseActivity;
    }

    static void injectUxCamAnalytics(WidgetBookingInfo instance, UxCamAnalytics uxCamAnalytics) {
        instance.uxCamAnalytics = uxCamAnalytics;
    }
}
