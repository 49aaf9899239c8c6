/*
 * Factory for widget type "share_app_action_v2". createWidget returns a new
 * ShareAppActionWidgetView, and the constructor hands the supplied event manager to the base
 * factory's widget.
 */
package unnamed;

import android.content.Context;

import com.lormevan.consumer.referral.nudge.domain.model.ShareAppActionConfig;
import com.lormevan.consumer.referral.nudge.ui.views.ShareAppActionWidgetView;
import kotlin.jvm.internal.Intrinsics;

public final class ShareAppActionWidgetFactory extends BaseWidgetFactory<ShareAppActionWidgetView, ShareAppActionConfig> {
    public ShareAppActionWidgetFactory(Context context, WidgetEventManager eventManager) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // The event manager goes only to the widget that getWidget returns at construction time;
        // views made later by createWidget do not receive it here.
        getWidget().setEventManager(eventManager);
    }

    @Override
    public ShareAppActionWidgetView createWidget(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ShareAppActionWidgetView(context, null, 0, 6, null);
    }

    @Override
    public String getWidgetType() {
        return "share_app_action_v2";
    }
}
