package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A yes/no question over a screen. The buttons report to the ClickListener; a negative label of -1
 * shows the platform's "Cancel".
 */
public class ConfirmDialog extends AlertDialog {

    public interface ClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    public ConfirmDialog(Context context) {
        super(context);
    }

    public void setMessage(String message) {
        super.setMessage(message);
    }

    public void setButtons(int positiveRes, int negativeRes, final ClickListener listener) {
        Context context = getContext();
        setButton(BUTTON_POSITIVE, context.getString(positiveRes), (d, which) -> listener.onPositiveClick());
        setButton(BUTTON_NEGATIVE, context.getString(negativeRes == -1 ? android.R.string.cancel : negativeRes),
                (d, which) -> listener.onNegativeClick());
    }
}
