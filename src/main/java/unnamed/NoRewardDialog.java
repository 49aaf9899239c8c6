package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.shakeandwin.model.ShakeWinNoRewardModel;

/** A shake that won nothing: the popup's title and text, its CTA and close. */
public class NoRewardDialog {

    public interface Callback {
        void onMainCtaClick();

        void onCloseClick();
    }

    private final AlertDialog dialog;

    public NoRewardDialog(Context context, ShakeWinNoRewardModel model, Callback callback) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(model.getPopupTitle())
                .setMessage(model.getLabel())
                .setPositiveButton(model.getPopupCta() != null && !StringUtils.isNullOrEmpty(model.getPopupCta().getLabel())
                        ? model.getPopupCta().getLabel() : context.getString(android.R.string.ok), (d, which) -> callback.onMainCtaClick())
                .setNegativeButton(android.R.string.cancel, (d, which) -> callback.onCloseClick())
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
