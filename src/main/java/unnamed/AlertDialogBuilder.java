package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * The two-button alert of the hotel and payment screens: a CustomDialog built from
 * {@link AlertDialogBuilderHelper}, whose buttons report to a {@link DialogClickListener}.
 */
public class AlertDialogBuilder extends CustomDialog {

    public interface DialogClickListener {
        /** The hotel page names the buttons confirm and cancel: each calls the other name. */
        default void onPositiveClick() {
            onConfirm();
        }

        default void onNegativeClick() {
            onCancel();
        }

        default void onConfirm() {
        }

        default void onCancel() {
        }
    }

    public AlertDialogBuilder(AlertDialogBuilderHelper helper) {
        super(helper);
        if (helper.messageTextColor != null) {
            messageView.setTextColor(helper.messageTextColor);
        }
        if (helper.messageCentered) {
            messageView.setGravity(Gravity.CENTER);
        }
    }

    public void setClickListener(final DialogClickListener clickListener) {
        setListener(new Listener() {
            @Override
            public void onPositive() {
                clickListener.onPositiveClick();
            }

            @Override
            public void onNegative() {
                clickListener.onNegativeClick();
            }
        });
    }

    public void setDialogBackground(Drawable background) {
        setContainerBackground(background);
    }

    public void setContentMargins(int left, int top, int right, int bottom) {
        postContentMargins(left, top, right, bottom);
    }

    /** A title and a positive button to start from; the message and the rest are set on it. */
    public static class AlertDialogBuilderHelper extends DialogBuilder {
        Integer messageTextColor;
        boolean messageCentered;

        public AlertDialogBuilderHelper(Context context, String title, String positiveText) {
            super(context, title, "");
            setPositiveText(positiveText);
        }

        public AlertDialogBuilderHelper(Context context, int title, int positiveText) {
            this(context, context.getString(title), context.getString(positiveText));
        }

        public AlertDialogBuilderHelper setMessage(String message) {
            this.message = message;
            return this;
        }

        public AlertDialogBuilderHelper setMessageTextSize(int size) {
            setMessageSize(size);
            return this;
        }

        public AlertDialogBuilderHelper setTitleTextSize(int size) {
            setTitleSize(size);
            return this;
        }

        public AlertDialogBuilderHelper setMessageTextColor(int color) {
            messageTextColor = color;
            return this;
        }

        public AlertDialogBuilderHelper setMessageCentered(boolean centered) {
            messageCentered = centered;
            return this;
        }

        public AlertDialogBuilderHelper setNegativeButtonText(String text) {
            setNegativeText(text);
            return this;
        }

        @Override
        public AlertDialogBuilder build() {
            return new AlertDialogBuilder(this);
        }
    }
}
