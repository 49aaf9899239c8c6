package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.referral.milestone.model.ReferralCtaModel;
import com.lormevan.consumer.shakeandwin.model.IconLabelCta;
import com.lormevan.consumer.shakeandwin.model.RewardDetailsInfo;

/**
 * A won reward: its popup title, the label and value of the prize and its description; the main
 * CTA (the popup's cta label), the referral CTA when the reward has one, and close.
 */
public class RewardDetailsDialog {

    public interface Callback {
        void onMainCtaClick();

        void onCloseClick();

        void onReferralCtaClick(ReferralCtaModel referralCta);

        void onIconCtaClick(IconLabelCta cta);

        void onShareAppsClick(ShareAppsWidgetsConfig widgetData);
    }

    private final AlertDialog dialog;

    public RewardDetailsDialog(Context context, RewardDetailsInfo info, Callback callback) {
        StringBuilder message = new StringBuilder();
        for (String line : new String[]{info.getLabel(), info.getRewardValue(), info.getDescription(), info.getPopupDate()}) {
            if (!StringUtils.isNullOrEmpty(line)) {
                message.append(message.length() == 0 ? "" : "\n").append(line);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(info.getPopupTitle())
                .setMessage(message)
                .setPositiveButton(info.getPopupCta() != null && !StringUtils.isNullOrEmpty(info.getPopupCta().getLabel())
                        ? info.getPopupCta().getLabel() : context.getString(android.R.string.ok), (d, which) -> callback.onMainCtaClick())
                .setNegativeButton(android.R.string.cancel, (d, which) -> callback.onCloseClick());
        if (info.getPopupMainCta() != null) {
            builder.setNeutralButton(info.getPopupMainCta().getLabel(), (d, which) -> callback.onReferralCtaClick(info.getPopupMainCta()));
        }
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
