package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lormevan.consumer.activity.BaseActivity;

/** Tells the screens that listen (the home page and its drawer) that the opt-in changed. */
public class OptinNavigator {
    public final BaseActivity activity;

    public OptinNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    public void notifyConsentChanged() {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("whatsapp_optin_status_change"));
    }
}
