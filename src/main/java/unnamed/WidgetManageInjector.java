package unnamed;

import com.lormevan.consumer.bookingconfirmation.widget.manageWidget.WidgetManage;

/**
 * Implemented by the view component (DaggerAppComponent), which WidgetManage casts its generated component to;
 * the static methods set WidgetManage's injected members.
 */
public interface WidgetManageInjector {
    void injectWidgetManage(WidgetManage instance);

    static void injectCtaIdFormatter(WidgetManage instance, CtaIdFormatter ctaIdFormatter) {
        instance.ctaIdFormatter = ctaIdFormatter;
    }

    static void injectBcpNavigator(WidgetManage instance, BcpNavigator bcpNavigator) {
        instance.bcpNavigator = bcpNavigator;
    }
}
