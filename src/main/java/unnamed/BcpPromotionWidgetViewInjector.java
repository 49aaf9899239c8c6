package unnamed;

import com.lormevan.consumer.home.v2.view.BcpPromotionWidgetView;

/**
 * Implemented by the view component (DaggerAppComponent), which Hilt_BcpPromotionWidgetView casts its
 * generated component to; the static method sets the view's navigator (the activity component names
 * its ActionNavigator coroutineScope()).
 */
public interface BcpPromotionWidgetViewInjector {
    void injectBcpPromotionWidgetView(BcpPromotionWidgetView instance);

    static void injectCoroutineScope(BcpPromotionWidgetView instance, ActionNavigator widgetNavigator) {
        instance.widgetNavigator = widgetNavigator;
    }
}
