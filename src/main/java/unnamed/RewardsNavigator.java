package unnamed;

import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.shakeandwin.model.CtaOption;

import java.util.List;

/** Where the rewards page goes: its links, and the contest picker of its header. */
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
}
