package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lormevan.consumer.home.v2.view.HomeActivityV2;

public class HomeNavigator {
    public Intent createIntentWithFlags(Context context, int flags) {
        Intent intent = getHomeIntent(context);
        intent.setFlags(flags);
        return intent;
    }
    /**
     * Notification intents are rebuilt as home intents that keep only the action and extras. Other
     * intents are changed in place to target home and returned.
     */
    public Intent resolveIntent(Context context,Intent intent) {
        Intent internalIntent = getHomeIntent(context);
        if (NotificationHelper.isNotificationIntent(intent)){
            internalIntent.setAction(intent.getAction());
            if (intent.getExtras() != null) internalIntent.putExtras(intent.getExtras());
            intent = internalIntent;
        }else{
            intent.setComponent(internalIntent.getComponent());
        }
        return intent;
    }
    public void restart(Activity context) {
        // The flags replace any others, so only CLEAR_TOP is set.
        Intent intent = new HomeNavigator().createIntentWithFlags(context,Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.finish();
        // 0, 0 turns off the exit animation; the activity finishes before home starts.
        context.overridePendingTransition(0, 0);
        context.startActivity(intent);
    }

    public Intent getHomeIntent(Context context) {
        return new Intent(context, HomeActivityV2.class);
    }
}
