package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPaymentNavigationData;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingCancelData;
import com.lormevan.consumer.bookingconfirmation.view.dialogs.BcpPriceBreakupDialog;
import com.lormevan.consumer.bookingconfirmation.view.dialogs.cancellation.BookingCancelDialog;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.payament.v2.view.PaymentActivityV2;
import com.lormevan.consumer.feedback.ui.FeedbackActivity;

/**
 * What the booking confirmation page's widgets navigate through (BcpNavigator is the one the app
 * builds).
 */
public abstract class BcpNavigatorHost extends BaseNavigator {

    public BcpNavigatorHost(BaseActivity activity) {
        super(activity);
    }

    /** Opens the meals page of the booking. */
    public abstract void openMealPage(String bookingId);

    /** Opens the referral page shown after the booking. */
    public abstract void openReferralPage(String bookingId);

    /** Opens the places around the booking's hotel. */
    public abstract void openNearbyPage(String bookingId);

    /** Shows the price breakup in its bottom sheet. */
    public void showBreakup(BcpPriceBreakupData data) {
        if (activity.isActivityDestroyed()) {
            return;
        }
        BcpPriceBreakupDialog.create(data).show(activity.getSupportFragmentManager(), "Bcp Price Breakup");
    }

    /** Shows the cancel sheet of the booking (the extras are its arguments); the listener gets the reason chosen. */
    public void openCancelBookingDialog(BookingCancelData data, Bundle extras, BookingCancelDialogListener listener) {
        if (activity.isActivityDestroyed()) {
            return;
        }
        BookingCancelDialog dialog = BookingCancelDialog.newInstance(data, extras);
        dialog.setListener(listener);
        dialog.show(activity.getSupportFragmentManager(), "Booking Cancel Dialog");
    }

    /** Opens the feedback form of the booking (its number) at the rating given; request code 1042 brings back whether it was sent. */
    public void openUserFeedback(String bookingId, int rating) {
        Intent intent = FeedbackActivity.feedbackFormIntent(activity, bookingId, rating);
        if (intent != null) {
            activity.startActivityForResult(intent, 1042);
        }
    }

    /** Opens the payment screen for the booking (request code 1020 brings its result back); no data does nothing. */
    public void navigateToPayment(BcpPaymentNavigationData data) {
        if (data == null) {
            return;
        }
        Intent intent = new Intent(activity, PaymentActivityV2.class)
                .putExtra("booking", data.getBooking())
                .putExtra("prepaid_payment_type", data.getPrepaidPaymentType());
        activity.startActivityForResult(intent, 1020);
    }

    /** Opens the URL as the app's own deep link (the extras are not used); an empty one does nothing. */
    public void openUrl(String url, Object extras) {
        new ActionNavigator(activity).openUrl(url);
    }

    /** The feedback prompt's CTA (at its index): opens its action. */
    public void onFeedbackCtaClicked(CTA cta, Integer index) {
        BcpNavigator.openCtaAction$default(this, cta, null, null, 6, null);
    }

    public void showLoader() {
        activity.showDefaultLoading();
    }

    public void hideLoader() {
        activity.hideProgressDialog();
    }
}
