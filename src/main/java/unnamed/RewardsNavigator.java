package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.referral.ui.ReferralActivity;
import com.lormevan.consumer.shakeandwin.model.CtaOption;
import com.lormevan.consumer.shakeandwin.model.RewardDetailsInfo;

import java.util.List;

/** Where the rewards page goes: its links, the contest picker of its header, a reward's details, sharing and invite and earn. */
public class RewardsNavigator extends BaseNavigator {
    public AlertDialog ctaOptions;

    public RewardsNavigator(BaseActivity activity) {
        super(activity);
    }

    public void openDeeplink(String deeplink) {
        DeepLinkHandler.handleDeepLink(activity, Uri.parse(deeplink), null, null, null, null);
    }

    /** The contests to pick from; a pick goes to the container by the option's tag. */
    public void showCtaOptions(List<CtaOption> options, RewardsContainerContract listener) {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = options.get(i).getLabel();
        }
        ctaOptions = new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> listener.onContestSelected(options.get(which).getTag()))
                .show();
    }

    public void dismissCtaOptions() {
        if (ctaOptions != null) {
            ctaOptions.dismiss();
        }
    }

    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessageDialog(String title, String message, String ctaText) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public void openRewardDetails(RewardDetailsInfo details, RewardsWidgetAdapter.Callback callback) {
        new AlertDialog.Builder(activity).setTitle(details.getPopupTitle())
                .setMessage(details.getRewardValue() + "\n" + details.getDescription())
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Shares the invite text (the media link after it, when there is one) through the chooser. */
    public void openShareSheet(String title, String message, String emailBody, String media) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, StringUtils.isEmpty(media) ? message : message + "\n" + media);
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        activity.startActivity(Intent.createChooser(send, title));
    }

    public void openReferralPage() {
        activity.startActivity(new Intent(activity, ReferralActivity.class));
    }
}
