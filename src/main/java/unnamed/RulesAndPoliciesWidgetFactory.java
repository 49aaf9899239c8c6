/*
 * Factory for widget type "widget_rules_policies". createWidget returns a new
 * WidgetRulesAndPolicies view on each call, with ModalConfigRulesAndPolicies as the factory's data
 * type.
 */
package unnamed;

import android.content.Context;

import com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies.ModalConfigRulesAndPolicies;
import com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies.WidgetRulesAndPolicies;
import kotlin.jvm.internal.Intrinsics;

public final class RulesAndPoliciesWidgetFactory extends BaseWidgetFactory<WidgetRulesAndPolicies, ModalConfigRulesAndPolicies> {
    public RulesAndPoliciesWidgetFactory(Context context) {
        super(context);
        // This null check runs only after super has already received the context.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public WidgetRulesAndPolicies createWidget(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The trailing null, 0, 6, null arguments ask for the view's default values for its
        // optional constructor parameters.
        return new WidgetRulesAndPolicies(context, null, 0, 6, null);
    }

    @Override
    public String getWidgetType() {
        return "widget_rules_policies";
    }
}
