package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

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

    public BaseActivity getActivity() {
        return activity;
    }

    /** Opens the screen that a widget's action URL names. */
    public void openScreen(String url) {
        openUrl(url);
    }

    public void openSettings(String action) {
        if (activity == null || activity.isActivityDestroyed()) return;
        Intent intent = new Intent(action);
        // The app's details page opens only for the package it names.
        if (Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(action)) {
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    /** The system's location page, where the device's location can be switched on. */
    public void openLocationSettings() {
        openSettings(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    public void showBottomSheet(DialogFragment sheet) {
        showBottomSheetWithTag(sheet, null);
    }

    public void showBottomSheetWithTag(DialogFragment sheet, String tag) {
        if (activity == null || activity.isActivityDestroyed() || activity.getSupportFragmentManager().isStateSaved()) return;
        sheet.show(activity.getSupportFragmentManager(), tag);
    }

    /** Closes the dialog or removes the fragment that was shown under the tag, when there is one. */
    public void dismissFragment(String tag) {
        if (activity == null || activity.isActivityDestroyed()) return;
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        } else if (fragment != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /** Back while a request runs: closes the loading dialog that is up, and the screen stays. */
    public void onBackPressed() {
        hideLoading();
    }
}
