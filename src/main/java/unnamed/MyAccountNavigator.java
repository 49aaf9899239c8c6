package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.AccountDetailActivity;
import com.lormevan.consumer.homeyou.ui.MyAccountActivity;
import com.lormevan.consumer.oyowizard.ui.WizardPageActivity;
import com.lormevan.consumer.referral.ui.ReferralActivity;
import com.lormevan.consumer.wallets.ui.PaymentListActivity;

/**
 * Where the account screen's items lead: the app's own screens, the web pages of the app's site
 * (list your property, privacy policy, global assist, chat), the share sheet, and the progress and
 * renew dialogs over the screen.
 */
public class MyAccountNavigator {
    public final MyAccountActivity activity;

    public MyAccountNavigator(MyAccountActivity activity) {
        this.activity = activity;
    }

    public void openProfile() {
        activity.startActivity(new Intent(activity, AccountDetailActivity.class));
    }

    public void openPaymentOptions() {
        activity.startActivity(new Intent(activity, PaymentListActivity.class));
    }

    public void openWizardPage() {
        activity.startActivity(new Intent(activity, WizardPageActivity.class));
    }

    public void openInviteAndEarn() {
        activity.startActivity(new Intent(activity, ReferralActivity.class));
    }

    public void openListProperty() {
        openWebPage("list_property");
    }

    public void openPrivacyPolicy() {
        openWebPage("privacy_policy");
    }

    public void openGlobalAssist() {
        openWebPage("global_assist");
    }

    public void openChat() {
        openWebPage("chat");
    }

    public final void openWebPage(String page) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiEndpoints.getBaseUrl() + "/" + page)));
    }

    /** Shares the app through the apps that take text; the chooser's email apps get the subject. */
    public void shareApp(String emailSubject, String emailText, String imText) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                .putExtra(Intent.EXTRA_TEXT, imText);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app_menu)));
    }

    /** Asks to renew; yes opens the membership page, where the plan is renewed. */
    public void showRenewDialog(String renewInfo) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setMessage(StringUtils.isEmpty(renewInfo) ? activity.getString(R.string.wizard_renew_message) : renewInfo);
        dialog.setButtons(R.string.wizard_renew, -1, new ConfirmDialog.ClickListener() {
            @Override
            public void onPositiveClick() {
                openWizardPage();
            }

            @Override
            public void onNegativeClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showLogoutProgress() {
        activity.showProgressDialog(activity.getString(R.string.logging_out));
    }

    public void hideLogoutProgress() {
        activity.dismissProgressDialog();
    }

    public void showProgressDialog() {
        activity.showDefaultLoading();
    }

    public void setProgressCancelable(boolean cancelable) {
        activity.setLoadingCancelable(cancelable);
    }

    public void hideProgressDialog() {
        activity.dismissLoadingDialog();
    }

    /** The session is gone: the app starts again, signed out. */
    public void onLoggedOut() {
        BookingStore.restartApp(activity);
    }
}
