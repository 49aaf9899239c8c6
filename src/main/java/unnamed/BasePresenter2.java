package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.lormevan.consumer.activity.BaseActivity;

/**
 * Navigation for a fragment's actions, run on its host activity: opens a CTA's URL, or by default
 * leaves the screen as back does.
 */
public class BasePresenter2 {

    public final BaseActivity activity;

    public BasePresenter2(BaseActivity activity) {
        this.activity = activity;
    }

    public void openUrl(String url) {
        if (activity == null || activity.isActivityDestroyed()) return;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(activity.getPackageName()));
    }

    public void handleDefaultAction() {
        if (activity == null || activity.isActivityDestroyed()) return;
        activity.onBackPressed();
    }

    /** Shows the message on the host's snackbar; the anchor and duration follow the host's snackbar. */
    public void showSnackbar(String message, android.view.View anchor, int durationMs) {
        if (activity == null || activity.isActivityDestroyed()) return;
        activity.showSnackbar(message);
    }

    public void showLoading() {
        if (activity == null || activity.isActivityDestroyed()) return;
        activity.showDefaultLoading();
    }

    public void hideLoading() {
        if (activity == null || activity.isActivityDestroyed()) return;
        activity.dismissLoadingDialog();
    }

    /** Back while a request runs: closes the loading dialog that is up, and the screen stays. */
    public void onBackPressed() {
        hideLoading();
    }
}
