package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.WebviewActivity;
import com.lormevan.consumer.api.model.CreateOrUpdateCartRequest;
import com.lormevan.consumer.auth.interceptors.LoginInterceptor;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.oyowizard.model.WizardReferralShareModel;
import com.lormevan.consumer.payament.model.Cart;
import com.lormevan.consumer.payament.v2.view.PaymentActivityV2;
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;
import com.lormevan.consumer.ui.dialog.faq.view.FAQAnswersDialog;

import java.util.List;

/** Where the wizard membership and referral pages go: payment of a plan, sign-in, hotels, FAQs, terms, the referral code and sharing. */
public class WizardNavigator extends BaseNavigator {
    private LoginInterceptor loginRequest;

    public WizardNavigator(BaseActivity activity) {
        super(activity);
    }

    public void finish() {
        activity.finish();
    }

    public void close() {
        activity.finish();
    }

    public void closeWithoutPurchase() {
        activity.finish();
    }

    public void finishToHome() {
        activity.startActivity(new Intent(activity, HomeActivityV2.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }

    public void hideLoader() {
        activity.dismissLoadingDialog();
    }

    public void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public void showError(int messageRes) {
        showError(activity.getString(messageRes));
    }

    public void showCouponErrors(List<String> errors) {
        showMessage(String.join("\n", errors));
    }

    public void openFaq(FaqVm faq) {
        FAQAnswersDialog.newInstance(faq).show(activity.getSupportFragmentManager(), "");
    }

    public void showTermsAndConditions(String terms, TermsAcceptListener listener) {
        new AlertDialog.Builder(activity).setMessage(terms)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onAccepted()).show();
    }

    public void shareReferral(WizardReferralShareModel model, boolean whatsApp, boolean copy) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, whatsApp ? model.getWhatsAppMessage() : model.getMessage());
        activity.startActivity(Intent.createChooser(send, null));
    }

    /** WhatsApp's share sheet (or the chooser, without WhatsApp) with the model's WhatsApp message. */
    public void shareDirectly(WizardReferralShareModel model) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp")
                .putExtra(Intent.EXTRA_TEXT, model.getWhatsAppMessage());
        try {
            activity.startActivity(send);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(Intent.createChooser(send.setPackage(null), null));
        }
    }

    public void copyReferralCode(String code) {
        AppUtils.copyToClipboard(activity, code);
        showMessage(activity.getString(R.string.coupon_code_copied_msg, code));
    }

    public void showErrorMessage() {
        showError(R.string.server_error_message);
    }

    public void openTncPage(String url) {
        activity.startActivity(new Intent(activity, WebviewActivity.class).putExtra("url", url));
    }

    public void openHotel(Intent intent, int index) {
        activity.startActivity(intent);
    }

    /** The payment of the membership's cart: the order that the request creates, for the plan (and the promo code). */
    public void openPayment(CreateOrUpdateCartRequest request, Cart cart, String planName, String promoCode) {
        activity.startActivityForResult(new Intent(activity, PaymentActivityV2.class)
                .putExtra("cart", cart)
                .putExtra("create_cart_request", request)
                .putExtra("policy_name", planName)
                .putExtra("coupon_code", promoCode)
                .putExtra("payment_source", activity.getScreenName()), 1020);
    }

    public void login(AuthCallback callback) {
        loginRequest = new LoginInterceptor.LoginInterceptorBuilder()
                .setActivity(activity)
                .setAuthMessageModel(LoginFlowFactory.INSTANCE.getDefaultFlowType())
                .setAuthMode(2)
                .setCallback(callback).build();
        loginRequest.start();
    }

    /** The page again, with the promo code it was opened with. */
    public void reloadPage(String promoCode) {
        activity.recreate();
    }

    /** Signed in: the page is loaded again for the user. */
    public void onUserLoggedIn() {
        activity.recreate();
    }

    /** A paid membership (request 1020) makes the user a member, as BaseNavActivity records it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            AppPreferences.setWizardSubscriptionStatus("MEMBER");
        }
        if (loginRequest != null) {
            loginRequest.onActivityResult(resultCode, requestCode, data);
        }
    }
}
