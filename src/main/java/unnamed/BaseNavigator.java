package unnamed;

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

    /** Shows the message on the screen; nothing once the activity is gone or without a message. */
    public void showError(String message) {
        if (message == null || activity.isActivityDestroyed()) {
            return;
        }
        activity.showSnackbar(message);
    }
}
