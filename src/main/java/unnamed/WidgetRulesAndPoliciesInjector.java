package unnamed;

import com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies.WidgetRulesAndPolicies;

/**
 * Implemented by the view component (DaggerAppComponent), which WidgetRulesAndPolicies casts its generated component to;
 * the static methods set WidgetRulesAndPolicies's injected members.
 */
public interface WidgetRulesAndPoliciesInjector {
    void injectWidgetRulesAndPolicies(WidgetRulesAndPolicies instance);

    static void injectWidgetActionHandler(WidgetRulesAndPolicies instance, WidgetActionHandler widgetActionHandler) {
        instance.widgetActionHandler = widgetActionHandler;
    }
}
