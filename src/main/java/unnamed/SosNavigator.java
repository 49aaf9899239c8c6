package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.widget.Toast;

import com.lormevan.consumer.sos.model.ConfirmationDialogModel;

import java.util.List;

/**
 * The SOS button's view on a home screen: the option list and confirmations as dialogs over the
 * activity, messages as toasts, links through the app's deep-link route.
 */
public class SosNavigator implements SosView {
    private final Activity activity;
    private Dialog dialog;

    public SosNavigator(Activity activity) {
        this.activity = activity;
    }

    /** Lists the SOS options under the dialog's header; a tap hands the option's position to the presenter. */
    @Override
    public void showDialog(SosDialogParams params, SosPresenter presenter) {
        if (isGone()) {
            return;
        }
        List<SosOptionItem> options = params.options;
        int count = options != null ? options.size() : 0;
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) {
            titles[i] = options.get(i).title;
        }
        dismissDialog();
        dialog = new AlertDialog.Builder(activity)
                .setTitle(params.header)
                .setItems(titles, (d, which) -> presenter.onOptionClicked(which))
                .show();
    }

    /** The options are shown once loaded; no loader of this view is left to hide. */
    @Override
    public void hideLoader() {
    }

    @Override
    public void showError(String message) {
        showToast(0, message);
    }

    @Override
    public void showToast(int icon, String text) {
        if (!isGone() && !StringUtils.isEmpty(text)) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showConfirmation(ConfirmationDialogModel model, ConfirmationDialog.Listener listener) {
        if (isGone()) {
            return;
        }
        dismissDialog();
        dialog = new AlertDialog.Builder(activity)
                .setTitle(model.getTitle())
                .setPositiveButton(model.getPositiveBtnText(), (d, which) -> listener.onPositiveClicked())
                .setNegativeButton(model.getNegativeBtnText(), (d, which) -> listener.onNegativeClicked())
                .show();
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    public void openDeeplink(String url) {
        if (!isGone() && !StringUtils.isEmpty(url)) {
            DeepLinkHelper.handleDeepLinkSimple(activity, Uri.parse(url));
        }
    }

    private boolean isGone() {
        return activity == null || activity.isFinishing();
    }
}
