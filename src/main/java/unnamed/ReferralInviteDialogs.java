/*
 * Handles the referral invite screen's actions: sharing the invite, opening payments, showing FAQ
 * and terms sheets from deep links, and starting login. startLogin stores the login flow in
 * pendingRequest, and handleActivityResult forwards later activity results to it, so results that
 * arrive before any login are dropped. Each sheet is a bottom sheet or a classic dialog, chosen by
 * the new-theme flag.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.my6.android.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.auth.interceptors.LoginInterceptor;
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;
import com.lormevan.consumer.ui.dialog.faq.model.OyoFaqTncConfig;
import com.lormevan.consumer.ui.dialog.faq.view.FAQAnswersDialog;
import com.lormevan.consumer.wallets.ui.PaymentListActivity;

public class ReferralInviteDialogs extends BaseNavigator {
    /**
     * Stays set after a result arrives, so every later result goes to the same flow until
     * startLogin replaces it.
     */
    public AuthFlow pendingRequest;

    public ReferralInviteDialogs(BaseActivity activity) {
        super(activity);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        if (pendingRequest == null) {
            return;
        }
        // The result code is passed first and the request code second.
        pendingRequest.onActivityResult(resultCode, requestCode, intent);
    }

    public void shareApp(ShareAppsWidgetsConfig appInfo) {
        // Routes by app id: "default" goes to shareViaChooser, one package id goes to the link
        // share with a null link sent as empty, and any other id goes to shareViaApp. The
        // description fills both text parameters.
        if ("default".equals(appInfo.getAppId()))
            shareViaChooser(appInfo.getInviteTitle(), appInfo.getInviteDescription(),
                    appInfo.getInviteDescription(),
                    appInfo.getShareableMedia());
        else if ("com.facebook.katana".equals(appInfo.getAppId()))
            shareOnFacebook(appInfo.getLink() == null ? "" : appInfo.getLink(),
                    appInfo.getInviteTitle(), appInfo.getInviteDescription());
        else shareViaApp(appInfo.getAppId(),
                appInfo.getInviteTitle(), appInfo.getInviteDescription(),
                appInfo.getInviteDescription(),
                appInfo.getShareableMedia());
    }

    public String getTncUrl() {
        // Same URL builder as getFaqUrl with the two flags reversed.
        return ApiEndpoints.getReferralUrl(false, true);
    }

    public String getFaqUrl() {
        return ApiEndpoints.getReferralUrl(true, false);
    }

    public void openPaymentList() {
        Intent intent = new Intent(activity, PaymentListActivity.class);
        // Marks the launch with a from_referral extra for the payment list to read.
        intent.putExtra("from_referral", true);
        activity.startActivity(intent);
    }

    public void recreateActivity() {
        activity.recreate();
    }

    public void handleDeepLink(String link, ReferralCallbacks referralCallbacks) {
        Uri uri = Uri.parse(link);
        if (uri == null) {
            Logger.logException(new IllegalArgumentException("Uri created null from the url : " + link));
            return;
        }
        // FAQ links are checked before terms links. An FAQ link opens the read-terms sheet, which
        // loads the FAQ URL, and a link matching neither does nothing.
        if (DeepLinkHandler.isFaqUriAt(uri, 1)) {
            showReadTncDialog(referralCallbacks);
        } else if (DeepLinkHandler.isTncUri(uri, 1)) {
            showTncDialog();
        }
    }

    public void showFaqDialog(FaqVm vm) {
        // Nothing is shown while the activity is finishing, or when vm is null.
        if (isActivityFinishing()) return;
        if (vm != null) FAQAnswersDialog.newInstance(vm).show(
                activity.getSupportFragmentManager(), "");
    }

    public void showReadTncDialog(ReferralCallbacks referralCallbacks) {
        final OyoFaqTncConfig oyoFaqTncConfig = new OyoFaqTncConfig();
        // This sheet carries a CTA text and the caller's callbacks, which showTncDialog does not
        // set.
        oyoFaqTncConfig.type = 21;
        oyoFaqTncConfig.fetchFromUrl = true;
        oyoFaqTncConfig.ctaText = ResourceUtils.getString(R.string.read_tnc_short);
        oyoFaqTncConfig.faqUrl = getFaqUrl();
        if (VersionConfigManager.getInstance().isNewThemeEnabled()) {
            // Passes null for the style, while showTncDialog passes the bottom animation style.
            FaqTncBottomSheet bottomSheet = new FaqTncBottomSheet(activity, null, oyoFaqTncConfig);
            bottomSheet.setCallbacks(referralCallbacks);
            bottomSheet.show();
        } else {
            FaqTncDialog faqTncDialog = new FaqTncDialog(activity, oyoFaqTncConfig);
            faqTncDialog.setCallbacks(referralCallbacks);
            faqTncDialog.show();
        }
    }

    public void showTncDialog() {
        final OyoFaqTncConfig oyoFaqTncConfig = new OyoFaqTncConfig();
        oyoFaqTncConfig.type = 11;
        oyoFaqTncConfig.fetchFromUrl = true;
        oyoFaqTncConfig.faqUrl = getTncUrl();
        if (VersionConfigManager.getInstance().isNewThemeEnabled()) {
            FaqTncBottomSheet dialog = new FaqTncBottomSheet(activity,
                    R.style.DialogFromBottomAnimation, oyoFaqTncConfig);
            dialog.show();

        } else {
            FaqTncDialog faqTncDialog = new FaqTncDialog(activity,
                    R.style.DialogFromBottomAnimation, oyoFaqTncConfig);
            faqTncDialog.show();
        }
    }

    public void startLogin(AuthCallback callback) {
        pendingRequest = new LoginInterceptor.LoginInterceptorBuilder()
                .setActivity(activity)
                .setAuthMessageModel(LoginFlowFactory.Companion.createAuthMessage())
                .setAuthMode(2)
                .setCallback(callback).build();
        // Stored before starting so that handleActivityResult can route the login result back to
        // this flow.
        pendingRequest.start();
    }
}
