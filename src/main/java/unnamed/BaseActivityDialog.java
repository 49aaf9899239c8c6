package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.bookingconfirmation.view.dialogs.BcpPriceBreakupDialog;
import com.lormevan.consumer.home.v2.model.configs.CancelDialogModel;

/**
 * A confirmation dialog over an activity, built from a CancelDialogModel; the buttons report to the
 * listener, and either closes it. Subclasses open screens, toasts and sheets over the same activity;
 * each does nothing once the activity is finishing or destroyed.
 */
public class BaseActivityDialog {
    public final BaseActivity activity;
    public AlertDialog dialog;

    public BaseActivityDialog(BaseActivity activity) {
        this.activity = activity;
    }

    public void show(final DialogListener listener, CancelDialogModel model) {
        dismiss();
        dialog = new AlertDialog.Builder(activity)
                .setTitle(model.getTitle())
                .setMessage(model.getSubTitle())
                .setPositiveButton(model.getPositiveText(), (d, which) -> listener.onPositiveClicked())
                .setNegativeButton(model.getNegativeText(), (d, which) -> listener.onNegativeClicked())
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public boolean isActivityInvalid() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void launchActivity(Intent intent) {
        if (!isActivityInvalid()) {
            activity.startActivity(intent);
        }
    }

    public void launchActivityForResult(Intent intent, int requestCode) {
        if (!isActivityInvalid()) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void finishActivity() {
        if (!isActivityInvalid()) {
            activity.finish();
        }
    }

    /** The activity's loading dialog, without a message. */
    public void showLoader() {
        if (!isActivityInvalid()) {
            activity.showDefaultLoading();
        }
    }

    public void hideLoader() {
        activity.dismissLoadingDialog();
    }

    public void showToast(String message) {
        if (!isActivityInvalid()) {
            activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
        }
    }

    /** Opens the screen that an action URL names. */
    public void handleAction(String actionUrl) {
        if (!isActivityInvalid()) {
            new ActionNavigator(activity).openUrl(actionUrl);
        }
    }

    public void openSettings(String action) {
        launchActivity(new Intent(action));
    }

    /** The system's location page, where the device's location can be switched on. */
    public void openLocationSettings() {
        openSettings(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /** A screen's answer: the activity finishes with it as its result. */
    public void handleResult(Bundle result) {
        if (!isActivityInvalid()) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtras(result));
            activity.finish();
        }
    }

    public void showPriceBreakup(BcpPriceBreakupData priceBreakupData) {
        if (!isActivityInvalid()) {
            BcpPriceBreakupDialog.create(priceBreakupData).show(activity.getSupportFragmentManager(), "Bcp Price Breakup");
        }
    }

    public void showBottomSheet(DialogFragment sheet) {
        if (!isActivityInvalid()) {
            sheet.show(activity.getSupportFragmentManager(), sheet.getClass().getSimpleName());
        }
    }
}
