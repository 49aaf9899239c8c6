package unnamed;

import android.app.Activity;

/**
 * Opens the referral (invite and earn) flow from a wallet screen.
 */
public interface ReferralNavigator {
    void openReferral(Activity activity);
}
