package unnamed;

import com.lormevan.consumer.bookingconfirmation.widget.needhelp.WidgetNeedHelp;

/**
 * Implemented by the view component (DaggerAppComponent), which WidgetNeedHelp casts its generated component to;
 * the static methods set WidgetNeedHelp's injected members.
 */
public interface WidgetNeedHelpInjector {
    void injectWidgetNeedHelp(WidgetNeedHelp instance);

    static void injectBcpNavigator(WidgetNeedHelp instance, BcpNavigator bcpNavigator) {
        instance.bcpNavigator = bcpNavigator;
    }
}
