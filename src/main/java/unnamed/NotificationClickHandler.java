/*
 * Handles a push-notification click by annotating its Bundle and starting LauncherActivity with
 * that Bundle as extras, then logs an analytics event. The Bundle is changed in place. It gains a
 * notification flag and a title copied from gcm_title, and for deep-link navigation actions it
 * also gains a rich-content type, the web URL and any extra key-value pairs. onNotificationClicked
 * returns true on every call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.moengage.pushbase.model.action.NavigationAction;
import com.lormevan.consumer.activity.LauncherActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NotificationClickHandler implements NotificationClickListener {
    @NotNull
    public final Context context;

    public NotificationClickHandler(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean onNotificationClicked(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // gcm_title may be absent, in which case notification_title is stored as null.
        bundle.putBoolean("is_notification", true);
        bundle.putString("notification_title", bundle.getString("gcm_title"));
        // Must run before putExtras so the rich-content keys are copied into the intent.
        applyRichContentExtras(bundle);
        Intent intent = new Intent(this.context, LauncherActivity.class);
        // NEW_TASK is required when starting an activity from a Context that may not be an
        // Activity. SINGLE_TOP reuses LauncherActivity if it is already on top.
        intent.setAction("com.google.android.c2dm.intent.RECEIVE");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(bundle);
        this.context.startActivity(intent);
        AnalyticsManager.getInstance().trackEvent("notification_clicked");
        return true;
    }

    public final void applyRichContentExtras(Bundle bundle) {
        if (bundle.containsKey("moe_navAction")) {
            NavigationAction navigationAction = (NavigationAction) bundle.getParcelable("moe_navAction");
            // Null-safe comparison: a missing navigation action, or one whose type is not
            // "deepLink", leaves the bundle unchanged.
            if (Intrinsics.areEqual(navigationAction != null ? navigationAction.navigationType : null, "deepLink")) {
                bundle.putString("notification_type", "rich_content");
                bundle.putString("web_url", navigationAction.navigationUrl);
                Bundle bundle2 = navigationAction.keyValuePair;
                if (bundle2 != null) {
                    // putAll overwrites same-named keys, so these pairs can replace the
                    // notification_type or web_url set just above.
                    bundle.putAll(bundle2);
                }
            }
        }
    }
}
