package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.PaymentWebViewActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.PaymentOfferTnc;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.bookingconfirmation.model.api.PriceBreakUp;
import com.lormevan.consumer.bookingconfirmation.model.widgets.OfferData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.widgets.view.BookingProgressDialogFragment;
import com.lormevan.consumer.oyowizard.ui.WizardMembershipSheet;
import com.lormevan.consumer.payament.model.PaymentCallbackObject;
import com.lormevan.consumer.payament.model.PaymentCallbackRequest;
import com.lormevan.consumer.payament.model.PaymentCallbackType;
import com.lormevan.consumer.payament.model.PaymentModeEligibility;
import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;
import com.lormevan.consumer.payament.utility.UserPaymentUtility;
import com.lormevan.consumer.payament.v2.models.ConsentData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.StoredCardConfigData;
import com.lormevan.consumer.payament.v2.view.CollectCvvDialog;
import com.lormevan.consumer.payament.v2.view.PaymentTransactionFailDialog;
import com.lormevan.consumer.payament.v2.view.PaymentTransactionFailureBottomSheet;
import com.lormevan.consumer.payament.v2.viewmodel.IPaymentPresenterV2;
import com.lormevan.consumer.ui.vm.CircularTimerVerificationFragmentInitData;

import com.razorpay.Razorpay;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment presenter's navigator on a host screen (the payment page attached to the hotel page):
 * it opens the payment screens, sheets and dialogs over the host activity, with the Razorpay client
 * made for that host (null when the client could not be made).
 */
public class PaymentRouter extends PaymentViewContract {

    private static final String TAG_PROGRESS = "booking_progress";
    private static final String TAG_CVV = "collect_cvv";
    private static final String TAG_RETRY = "payment_retry";
    private static final String GOOGLE_PAY_PACKAGE = "com.google.android.apps.nbu.paisa.user";

    protected final Razorpay razorpay;
    private AmazonPayHelper amazonPayHelper;
    /** The payment presenter's callback (set by the host once it has made the presenter): how a wallet or SDK payment ended goes there. */
    public PaymentActivityCallback activityCallback;
    private AlertDialog timerDialog;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PaymentRouter(BaseActivity activity, Razorpay razorpay) {
        super(activity);
        this.razorpay = razorpay;
    }

    @Override
    public String getPageSource() {
        return activity.getScreenName();
    }

    @Override
    public void updateHeader(String title, boolean showBack, boolean showClose) {
        if (!isActivityInvalid() && title != null && !title.isEmpty()) {
            activity.setTitle(title);
        }
    }

    @Override
    public void showPriceBreakup(BcpPriceBreakupData priceBreakupData) {
        StringBuilder lines = new StringBuilder();
        List<PriceBreakUp> items = priceBreakupData.getPriceBreakupList();
        if (items != null) {
            for (PriceBreakUp item : items) {
                appendLine(lines, item.getTitle(), item.getPrice());
            }
        }
        showInfo(priceBreakupData.getHeading(), lines.toString());
    }

    @Override
    public void showBookingPriceBreakup(Booking booking) {
        String currency = booking.currencySymbol != null ? booking.currencySymbol : "";
        StringBuilder lines = new StringBuilder();
        appendLine(lines, ResourceUtils.getString(R.string.paycontract_total), currency + booking.finalAmount);
        appendLine(lines, ResourceUtils.getString(R.string.paycontract_payable), currency + booking.getPayableAmount());
        showInfo(ResourceUtils.getString(R.string.paycontract_price_breakup), lines.toString());
    }

    @Override
    public void showMorePaymentOptions(final StoredCardCallback optionListener, PaymentOptionCallback eventDispatcher,
            IPaymentPresenterV2 presenter, final ArrayList<PaymentOptionItemConfig> paymentOptions) {
        if (isActivityInvalid() || paymentOptions == null || paymentOptions.isEmpty()) {
            return;
        }
        String[] names = new String[paymentOptions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = paymentOptions.get(i).getModeName();
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.paycontract_more_options)
                .setItems(names, (d, which) -> optionListener.onPaymentOptionSelected(paymentOptions.get(which), null))
                .show();
    }

    /** OfferData carries no text of its own, so the dialog says only that this is the offer's detail. */
    @Override
    public void showOfferDetails(OfferData offerData, OfferDisplayListener offerDisplayListener) {
        showInfo(ResourceUtils.getString(R.string.paycontract_offer_details), null);
    }

    @Override
    public void showInfoSheet(String eventName, String orderId) {
        showInfo(eventName, orderId);
    }

    @Override
    public void showConsentSheet(ConsentData.BottomSheetData bottomSheetData) {
        if (bottomSheetData != null) {
            showInfo(bottomSheetData.getTitle(), bottomSheetData.getDescription());
        }
    }

    @Override
    public void showCvvInfo() {
        showInfo(ResourceUtils.getString(R.string.paycontract_cvv_title), ResourceUtils.getString(R.string.paycontract_cvv_info));
    }

    @Override
    public void showOfferTnc(PaymentOfferTnc paymentOfferTnc) {
        StringBuilder lines = new StringBuilder();
        if (paymentOfferTnc.tnc != null) {
            for (String line : paymentOfferTnc.tnc) {
                appendLine(lines, "\u2022", line);
            }
        }
        showInfo(paymentOfferTnc.title, lines.toString());
    }

    @Override
    public void showConfirmationDialog(final ActionCallbacks.Listener listener) {
        if (isActivityInvalid()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.paycontract_confirm)
                .setPositiveButton(R.string.yes, (d, which) -> listener.onConfirm())
                .setNegativeButton(R.string.no, (d, which) -> listener.onCancel())
                .setOnCancelListener(d -> listener.onCancel())
                .show();
    }

    @Override
    public void showCollectCvvDialog(StoredCardConfigData storedCard, String payButtonTitle,
            CollectCvvDialog.CvvListener cvvListener) {
        if (!isActivityInvalid()) {
            CollectCvvDialog.companion.create(storedCard, payButtonTitle, cvvListener)
                    .show(activity.getSupportFragmentManager(), TAG_CVV);
        }
    }

    @Override
    public void showCardExpiredError() {
        showErrorMessage(ResourceUtils.getString(R.string.paycontract_card_expired));
    }

    @Override
    public void showSessionError() {
        showErrorMessage(ResourceUtils.getString(R.string.paycontract_session_expired));
    }

    @Override
    public void showRetryState() {
        hideLoader();
        showToastRes(R.string.payment_failed);
    }

    @Override
    public void showRetrySheet(RetrySheetListener listener, String title, CTA retryCta, CTA secondaryCta) {
        showFailureSheet(listener, title, ResourceUtils.getString(R.string.payment_failed), retryCta, secondaryCta);
    }

    /** A failed payment of a booking that can be paid at the hotel: the failure dialog offers it. */
    @Override
    public void showPayAtHotelSheet(RetrySheetListener listener, String title, boolean payAtHotel, CTA retryCta,
            CTA secondaryCta) {
        if (isActivityInvalid()) {
            return;
        }
        PaymentTransactionFailDialog dialog = PaymentTransactionFailDialog.Companion.newInstance(title, payAtHotel,
                retryCta, secondaryCta);
        dialog.setCallback(failureListener(listener));
        dialog.show(activity.getSupportFragmentManager(), TAG_RETRY);
    }

    @Override
    public void showBookingProgress(BookingProgressDialogFragment progressFragment, BookingProgressListener listener) {
        if (isActivityInvalid()) {
            return;
        }
        progressFragment.setListener(listener);
        progressFragment.show(activity.getSupportFragmentManager(), TAG_PROGRESS);
    }

    @Override
    public void hideBookingProgress() {
        dismissFragment(TAG_PROGRESS);
    }

    @Override
    public void showVerificationTimer(CircularTimerVerificationFragmentInitData initData, PaymentDialogListener listener) {
        if (isActivityInvalid()) {
            return;
        }
        hideVerificationTimer();
        timerDialog = new AlertDialog.Builder(activity)
                .setTitle(initData.getTitle())
                .setMessage(initData.getSubtitle())
                .setCancelable(listener.isCancellable())
                .show();
        listener.onTimerStarted();
    }

    @Override
    public void hideVerificationTimer() {
        if (timerDialog != null && timerDialog.isShowing()) {
            timerDialog.dismiss();
        }
        timerDialog = null;
    }

    @Override
    public void showBookingResult(int resultDelay, Runnable onShown, int minDelay) {
        hideLoader();
        handler.postDelayed(() -> {
            if (!isActivityInvalid()) {
                onShown.run();
            }
        }, Math.max(resultDelay, minDelay));
    }

    @Override
    public void showWizardMembershipSheet(WizardMembershipSubOrder wizardOrder, String offerTypeId,
            final WizardMembershipSheet.Listener listener) {
        if (isActivityInvalid()) {
            return;
        }
        // the membership order is paid: the sheet tells its plan, and closing it completes the purchase
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.wizard_membership_placed, wizardOrder.membershipPlanName))
                .setPositiveButton(android.R.string.ok, (d, which) ->
                        listener.onMembershipApplied(ResourceUtils.getString(R.string.paycontract_wizard_applied)))
                .setOnDismissListener(d -> listener.onPurchaseCompleted())
                .show();
    }

    @Override
    public void showWizardMessage(String message) {
        showToast(message);
    }

    @Override
    public void showAmazonPayFailure() {
        hideLoader();
        showToastRes(R.string.apayerror);
    }

    /** Opens the gateway's payment page; its result (1033) says the payer is back, to verify the payment. */
    @Override
    public void openPaymentGateway(PaymentResponseModel paymentResponseModel) {
        Intent intent = new Intent(activity, PaymentWebViewActivity.class);
        intent.putExtra("gateway_params", paymentResponseModel);
        launchActivityForResult(intent, 1033);
    }

    /** UPI can be offered when an app on the device takes upi:// payment links. */
    @Override
    public void checkUpiEligibility(EligibilityListener listener) {
        Intent upiIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        boolean eligible = !activity.getPackageManager().queryIntentActivities(upiIntent, 0).isEmpty();
        listener.onEligibility(new PaymentModeEligibility(eligible));
    }

    /** Google Pay can be offered when its app is installed. */
    @Override
    public void checkGooglePayEligibility(AnalyticsEvent metaData, EligibilityListener listener) {
        boolean eligible;
        try {
            activity.getPackageManager().getPackageInfo(GOOGLE_PAY_PACKAGE, 0);
            eligible = true;
        } catch (PackageManager.NameNotFoundException e) {
            eligible = false;
        }
        listener.onEligibility(new PaymentModeEligibility(eligible));
    }

    @Override
    public UserPaymentUtility getUserPaymentUtility(boolean dialogLoader) {
        return new UserPaymentUtility(activity, dialogLoader, activityCallback);
    }

    @Override
    public AmazonPayHelper getAmazonPayHelper() {
        if (amazonPayHelper == null) {
            amazonPayHelper = new AmazonPayHelper(activity);
        }
        return amazonPayHelper;
    }

    @Override
    public PaymentAssistant createPaymentAssistant(UpiRazorCallback upiRazorCallback) {
        return new HostPaymentFlow(upiRazorCallback);
    }

    private void showFailureSheet(final RetrySheetListener listener, String title, String subtitle, CTA retryCta,
            CTA secondaryCta) {
        if (isActivityInvalid()) {
            return;
        }
        PaymentTransactionFailureBottomSheet sheet =
                PaymentTransactionFailureBottomSheet.newInstance(title, subtitle, retryCta, secondaryCta);
        sheet.setCallback(failureListener(listener));
        sheet.show(activity.getSupportFragmentManager(), TAG_RETRY);
    }

    private static PaymentFailureListener failureListener(final RetrySheetListener listener) {
        return new PaymentFailureListener() {
            @Override
            public void onRetryPayment() {
                listener.onRetryPayment();
            }

            @Override
            public void onOtherPaymentOptions() {
                listener.onChangePaymentMode();
            }

            @Override
            public void onPayAtHotel() {
                listener.onPayAtHotel();
            }

            @Override
            public void onClose() {
                listener.onDismiss();
            }
        };
    }

    private void dismissFragment(String tag) {
        if (isActivityInvalid()) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment instanceof androidx.fragment.app.DialogFragment) {
            ((androidx.fragment.app.DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    private void showInfo(String title, String message) {
        if (isActivityInvalid()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (DialogInterface.OnClickListener) null)
                .show();
    }

    private static void appendLine(StringBuilder lines, String left, String right) {
        if (lines.length() > 0) {
            lines.append('\n');
        }
        lines.append(left != null ? left : "").append("  ").append(right != null ? right : "");
    }

    /**
     * The UPI flow of this host: the payment goes to the UPI app the user picked through a upi://
     * link built from the gateway's answer. The Razorpay client of the build is a stand-in that
     * opens no gateway, so without an app that takes the link the payment fails as "no UPI app".
     */
    private final class HostPaymentFlow implements PaymentAssistant {
        private final UpiRazorCallback callback;
        private String upiApp;
        private GenericPaymentRequest request;
        private boolean stopped;

        HostPaymentFlow(UpiRazorCallback callback) {
            this.callback = callback;
        }

        @Override
        public void setUpiApp(String appId) {
            upiApp = appId;
        }

        @Override
        public void startUpiPayment(BaseActivity hostActivity, PaymentResponseModel paymentResponseModel) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay?tr="
                    + Uri.encode(paymentResponseModel != null && paymentResponseModel.callbackTxnId != null
                    ? paymentResponseModel.callbackTxnId : "")));
            if (upiApp != null) {
                intent.setPackage(upiApp);
            }
            if (razorpay == null || hostActivity == null
                    || hostActivity.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                callback.onError(0, null);
                return;
            }
            hostActivity.startActivityForResult(intent, 1038);
        }

        @Override
        public void handleGatewayResponse(PaymentResponseModel paymentResponseModel, UpiRazorCallback upiCallback) {
            if (stopped || paymentResponseModel == null) {
                return;
            }
            upiCallback.onCallback(new PaymentCallbackRequest(paymentResponseModel.callbackTxnId,
                    PaymentCallbackType.TXN_CALLBACK,
                    new PaymentCallbackObject(paymentResponseModel.callbackTxnId, null, null, null)));
        }

        @Override
        public void setRequest(GenericPaymentRequest request) {
            this.request = request;
        }

        /** The UPI app picker: the apps on the device that take upi:// links; the pick starts the payment. */
        @Override
        public void show() {
            if (request == null || isActivityInvalid()) {
                return;
            }
            final List<ResolveInfo> apps = activity.getPackageManager()
                    .queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), 0);
            if (apps.isEmpty()) {
                callback.onError(0, null);
                return;
            }
            String[] names = new String[apps.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = String.valueOf(apps.get(i).loadLabel(activity.getPackageManager()));
            }
            new AlertDialog.Builder(activity)
                    .setItems(names, (d, which) -> callback.onUpiAppSelected(apps.get(which).activityInfo.packageName))
                    .setOnCancelListener(d -> callback.onPaymentCancelled())
                    .show();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != 1038 || stopped) {
                return;
            }
            if (resultCode == 0) {
                callback.onPaymentCancelled();
            } else {
                PaymentResponseModel model = new PaymentResponseModel();
                model.mode = "UPI_RAZOR";
                model.callbackTxnId = data != null ? data.getStringExtra("txnId") : null;
                callback.onPaymentResponse(model);
            }
        }

        @Override
        public void onBackPressed() {
            if (!stopped && upiApp != null) {
                callback.onPaymentCancelled();
            }
        }

        @Override
        public void stop() {
            stopped = true;
        }
    }
}
