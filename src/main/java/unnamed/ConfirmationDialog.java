package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The loading dialog of a screen. It can finish by showing a last message for a while and then
 * calling its listener back.
 */
public class ConfirmationDialog extends ShortlistSharingDialog {

    public interface ConfirmationDialogListener {
        void onConfirm();

        /**
         * Called instead of going through the dialog, when it is not showing.
         */
        default void onFallback() {
            onConfirm();
        }
    }

    /**
     * Told which button of a confirmation the user pressed.
     */
    public interface Listener {
        void onPositiveClicked();

        void onNegativeClicked();
    }

    public final Handler handler = new Handler(Looper.getMainLooper());

    public ConfirmationDialog(Context context, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
    }

    /**
     * Shows msg, then after dismissDelay ms dismisses the dialog and calls the listener.
     */
    public void showWithCallback(String msg, ConfirmationDialogListener listener, int dismissDelay) {
        setMessage(msg);
        if (!isShowing()) {
            show();
        }
        handler.postDelayed(() -> {
            if (isShowing()) {
                dismiss();
            }
            listener.onConfirm();
        }, dismissDelay);
    }
}
