package unnamed;

import android.content.Intent;

import com.lormevan.consumer.activity.BaseActivity;

/**
 * Base of the screen navigators: holds the activity that they start screens and dialogs from.
 */
public class BaseNavigator {

    protected final BaseActivity activity;

    public BaseNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public boolean isActivityFinishing() {
        return activity == null || activity.isFinishing();
    }

    /** Shares the message through the system chooser under the title; media is not attached. */
    public void shareViaChooser(String title, String message, String emailBody, String media) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
        activity.startActivity(Intent.createChooser(send, title));
    }

    /** Shares the link to Facebook (the chooser when it isn't installed). */
    public void shareOnFacebook(String link, String title, String description) {
        new ShareHelper(activity).shareViaApp("com.facebook.katana", title, link, description, title);
    }

    /** Shares the message to the app by its package (the chooser when it isn't installed); media is not attached. */
    public void shareViaApp(String appId, String title, String message, String emailBody, String media) {
        new ShareHelper(activity).shareViaApp(appId, title, message, emailBody, title);
    }

    /** Shows the message on the screen; nothing once the activity is gone or without a message. */
    public void showError(String message) {
        if (message == null || activity.isActivityDestroyed()) {
            return;
        }
        activity.showSnackbar(message);
    }
}
