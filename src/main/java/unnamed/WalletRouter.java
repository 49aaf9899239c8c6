package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.lormevan.consumer.referral.ui.ReferralActivity;

/**
 * Routes from the wallet screens: the referral card opens the referral screen.
 */
public class WalletRouter implements ReferralNavigator {

    @Override
    public void openReferral(Activity activity) {
        activity.startActivity(new Intent(activity, ReferralActivity.class));
    }
}
