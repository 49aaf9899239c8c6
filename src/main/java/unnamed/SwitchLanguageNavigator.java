package unnamed;

import android.app.Activity;

import com.lormevan.consumer.activity.BaseActivity;

/** Carries out what the language list's presenter decides, on its host screen. */
public class SwitchLanguageNavigator {
    private final BaseActivity activity;

    public SwitchLanguageNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    public void showError(String message) {
        activity.showSnackbar(message);
    }

    /** The language is applied: the host screen answers its caller and closes. */
    public void close() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
