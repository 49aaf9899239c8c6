package unnamed;

import android.content.Intent;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.bookingconfirmation.fragments.meals.BcpMealsFragment;
import com.lormevan.consumer.bookingconfirmation.fragments.nearby.BcpNearbyFragment;
import com.lormevan.consumer.bookingconfirmation.fragments.referral.BcpReferralFragment;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.payament.v2.view.PaymentViewV2;
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter;

/**
 * Navigation of the booking confirmation page: action URLs, its meals and referral pages, sharing,
 * and leaving the page.
 */
public class BcpNavigator extends BcpNavigatorHost {

    public BcpNavigator(BaseActivity activity) {
        super(activity);
    }

    /** The page's navigation runs on the main thread from its activity: the other parts are not needed. */
    public BcpNavigator(BaseActivity activity, AppDispatchers dispatchers, CoroutineScopeHolder scope, HomeNavigator router) {
        super(activity);
    }

    /** The server's message of a failed request. */
    public void showError(String message) {
        AppUtils.showMessage(message, activity);
    }

    /** Opens an action URL as the app's own deep link; a null or empty URL does nothing. */
    public void navigate(String actionUrl) {
        new ActionNavigator(activity).openUrl(actionUrl);
    }

    @Override
    public void openMealPage(String bookingId) {
        addPage(BcpMealsFragment.Companion.newInstance(bookingId), "Bcp Meals");
    }

    @Override
    public void openReferralPage(String bookingId) {
        addPage(BcpReferralFragment.Companion.newInstance(bookingId), "Bcp Referral");
    }

    @Override
    public void openNearbyPage(String bookingId) {
        addPage(BcpNearbyFragment.Companion.newInstance(bookingId, "Booking Confirmation"), "Bcp Nearby");
    }

    /** Shares the text through the apps that take plain text. */
    public void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public void closeScreen() {
        activity.finish();
    }

    private PaymentViewHelper paymentHelper;

    /** Attaches the view to the payment presenter of the page's activity; none when it hosts no payment. */
    public IAttachablePaymentPresenter attachPaymentPresenter(PaymentViewV2 view) {
        IAttachablePaymentPresenter presenter = activity instanceof PaymentProvider
                ? ((PaymentProvider) activity).getPaymentPresenter() : null;
        if (presenter != null) {
            presenter.attachPaymentView(view);
        }
        return presenter;
    }

    public PaymentViewHelper getPaymentHelper() {
        if (paymentHelper == null) {
            paymentHelper = new PaymentViewHelper(activity);
        }
        return paymentHelper;
    }

    /** The page is gone or going: payment results are no longer shown on it. */
    public boolean isInactive() {
        return activity.isFinishing() || activity.isActivityDestroyed();
    }

    /** The widgets' calls with the two optional arguments left out (they are not used). */
    public static void openReferralPage$default(BcpNavigatorHost navigator, String bookingId, Object source, Object extras, int mask, Object marker) {
        navigator.openReferralPage(bookingId);
    }

    public static void openMealPage$default(BcpNavigatorHost navigator, String bookingId, Object source, Object extras, int mask, Object marker) {
        navigator.openMealPage(bookingId);
    }

    /** Opens the CTA's action URL as the app's own deep link; a CTA without one does nothing. */
    public static void openCtaAction$default(BcpNavigatorHost navigator, CTA cta, Object source, Object extras, int mask, Object marker) {
        CTAData ctaData = cta == null ? null : cta.getCtaData();
        new ActionNavigator(navigator.getActivity()).openUrl(ctaData == null ? null : ctaData.getActionUrl());
    }

    private void addPage(BaseFragment fragment, String tag) {
        if (activity.isActivityDestroyed()) {
            return;
        }
        activity.addFragment(fragment, android.R.id.content, true, true, tag);
    }
}
