package unnamed;

import android.content.Context;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.PaymentOfferTnc;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.OfferData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.widgets.view.BookingProgressDialogFragment;
import com.lormevan.consumer.oyowizard.ui.WizardMembershipSheet;
import com.lormevan.consumer.payament.model.PaymentModeEligibility;
import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;
import com.lormevan.consumer.payament.utility.UserPaymentUtility;
import com.lormevan.consumer.payament.v2.models.ConsentData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.StoredCardConfigData;
import com.lormevan.consumer.payament.v2.view.CollectCvvDialog;
import com.lormevan.consumer.payament.v2.viewmodel.IPaymentPresenterV2;
import com.lormevan.consumer.ui.vm.CircularTimerVerificationFragmentInitData;

import java.util.ArrayList;

/**
 * The host side of the payment page (PaymentPresenterV2): the screen that the page is attached to
 * shows its loaders, toasts, sheets and dialogs over its activity, checks which payment apps can
 * be offered, and hands out the helpers that pay through the host activity (wallet utility, Amazon
 * Pay, the UPI flow). The activity-level parts are answered here from the host activity.
 */
public abstract class PaymentViewContract extends BaseActivityDialog {

    /** Told whether a payment app (UPI, Google Pay) can be offered on this device. */
    public interface EligibilityListener {
        void onEligibility(PaymentModeEligibility eligibility);
    }

    public PaymentViewContract(BaseActivity activity) {
        super(activity);
    }

    public boolean isFinishing() {
        return isActivityInvalid();
    }

    public BaseActivity getHostActivity() {
        return activity;
    }

    public Context getHostContext() {
        return activity;
    }

    public void showToastRes(int stringRes) {
        showToast(ResourceUtils.getString(stringRes));
    }

    public void showLoaderWithMessage(int stringRes) {
        if (!isActivityInvalid()) {
            activity.showLoadingFromRes(stringRes);
        }
    }

    public void showErrorMessage(String message) {
        if (!isActivityInvalid()) {
            activity.showSnackbar(message);
        }
    }

    /** The animations of the next screen change of the host activity. */
    public void setTransition(int enterAnim, int exitAnim) {
        if (!isActivityInvalid()) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /** Where the payment page is opened from, sent with the page request. */
    public abstract String getPageSource();

    public abstract void updateHeader(String title, boolean showBack, boolean showClose);

    public abstract void showPriceBreakup(BcpPriceBreakupData priceBreakupData);

    public abstract void showBookingPriceBreakup(Booking booking);

    public abstract void showMorePaymentOptions(StoredCardCallback optionListener, PaymentOptionCallback eventDispatcher,
            IPaymentPresenterV2 presenter, ArrayList<PaymentOptionItemConfig> paymentOptions);

    public abstract void showOfferDetails(OfferData offerData, OfferDisplayListener offerDisplayListener);

    public abstract void showInfoSheet(String eventName, String orderId);

    public abstract void showConsentSheet(ConsentData.BottomSheetData bottomSheetData);

    public abstract void showCvvInfo();

    public abstract void showOfferTnc(PaymentOfferTnc paymentOfferTnc);

    public abstract void showConfirmationDialog(ActionCallbacks.Listener listener);

    public abstract void showCollectCvvDialog(StoredCardConfigData storedCard, String payButtonTitle,
            CollectCvvDialog.CvvListener cvvListener);

    public abstract void showCardExpiredError();

    public abstract void showSessionError();

    public abstract void showRetryState();

    public abstract void showRetrySheet(RetrySheetListener listener, String title, CTA retryCta, CTA secondaryCta);

    public abstract void showPayAtHotelSheet(RetrySheetListener listener, String title, boolean payAtHotel,
            CTA retryCta, CTA secondaryCta);

    public abstract void showBookingProgress(BookingProgressDialogFragment progressFragment, BookingProgressListener listener);

    public abstract void hideBookingProgress();

    public abstract void showVerificationTimer(CircularTimerVerificationFragmentInitData initData,
            PaymentDialogListener listener);

    public abstract void hideVerificationTimer();

    /** Runs onShown once the booking result has been shown for resultDelay (at least minDelay) ms. */
    public abstract void showBookingResult(int resultDelay, Runnable onShown, int minDelay);

    public abstract void showWizardMembershipSheet(WizardMembershipSubOrder wizardOrder, String offerTypeId,
            WizardMembershipSheet.Listener listener);

    public abstract void showWizardMessage(String message);

    public abstract void showAmazonPayFailure();

    public abstract void openPaymentGateway(PaymentResponseModel paymentResponseModel);

    public abstract void checkUpiEligibility(EligibilityListener listener);

    public abstract void checkGooglePayEligibility(AnalyticsEvent metaData, EligibilityListener listener);

    public abstract UserPaymentUtility getUserPaymentUtility(boolean dialogLoader);

    public abstract AmazonPayHelper getAmazonPayHelper();

    public abstract PaymentAssistant createPaymentAssistant(UpiRazorCallback upiRazorCallback);
}
