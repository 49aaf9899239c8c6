package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.v2.model.configs.CancelDialogModel;

/**
 * A confirmation dialog over an activity, built from a CancelDialogModel; the buttons report to the
 * listener, and either closes it.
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
}
