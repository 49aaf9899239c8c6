package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.activity.BaseActivity;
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
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
