package unnamed;

import android.content.Intent;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.referral.ui.ReferralActivity;

import java.util.HashMap;

/**
 * Where the cash wallet page goes: its links, the referral screen and its conditions, a share of
 * the user's invite, and the page's progress dialog.
 */
public class OyoMoneyNavigator extends BaseNavigator {

    public OyoMoneyNavigator(BaseActivity activity) {
        super(activity);
    }

    public void showProgress() {
        activity.showDefaultLoading();
    }

    public void hideProgress() {
        activity.dismissLoadingDialog();
    }

    public void setCancelable(boolean cancelable) {
        activity.setLoadingCancelable(cancelable);
    }

    public void openUrl(String url) {
        AppUtils.openLink(activity, url);
    }

    public void openReferAndEarn() {
        activity.startActivity(new Intent(activity, ReferralActivity.class));
    }

    /** The referral programme's terms, in the app's web view. */
    public void openReferralConditions() {
        AppUtils.openWebPageWithHeaders(activity, ApiEndpoints.getReferralUrl(false, true), false, new HashMap<>(), false);
    }

    /** Shares the invite through the chooser: a mail app gets the title as subject, others the message. */
    public void openShareDialog(String emailTitle, String emailDescription, String imMessage) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, emailTitle);
        send.putExtra(Intent.EXTRA_TEXT, StringUtils.isEmpty(imMessage) ? emailDescription : imMessage);
        activity.startActivity(Intent.createChooser(send, emailTitle));
    }
}
