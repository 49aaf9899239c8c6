package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.R;

/**
 * Asks the user who backs out of the payment page whether to leave it. The message names what
 * leaving loses: the membership discount, or else the exit offer of the order ("title",
 * "message", "amount"). Exit runs the caller's listener; staying only closes the dialog. Both are
 * tracked.
 */
public final class PaymentExitDialog {

    private PaymentExitDialog() {
    }

    public static AlertDialog show(String discountPercentage, Context context, AnalyticsEvent exitOfferData,
            String currencySymbol, PaymentAnalyticsTracker tracker, DialogInterface.OnClickListener onExit) {
        String title = offerValue(exitOfferData, "title");
        String message = offerValue(exitOfferData, "message");
        String amount = offerValue(exitOfferData, "amount");
        if (!StringUtils.isEmpty(discountPercentage)) {
            message = context.getString(R.string.payment_exit_discount_message, discountPercentage);
        } else if (StringUtils.isEmpty(message) && !StringUtils.isEmpty(amount)) {
            message = context.getString(R.string.payment_exit_offer_amount, StringUtils.orEmpty(currencySymbol), amount);
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(StringUtils.isEmpty(title) ? context.getString(R.string.payment_exit_title) : title)
                .setMessage(StringUtils.isEmpty(message) ? context.getString(R.string.payment_exit_message) : message)
                .setPositiveButton(R.string.payment_exit_leave, onExit)
                .setNegativeButton(R.string.payment_exit_stay, (d, which) -> {
                    d.dismiss();
                    if (tracker != null) {
                        BackgroundExecutor.getInstance().execute(() -> tracker.trackExitDialogAction("Stay"));
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    private static String offerValue(AnalyticsEvent exitOfferData, String key) {
        return exitOfferData != null && exitOfferData.has(key) ? ParamExtKt.getString(exitOfferData.getValue(key)) : null;
    }
}
