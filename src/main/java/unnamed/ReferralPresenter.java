package unnamed;

import android.content.Intent;

/**
 * What the refer-and-earn screen tells its presenter: the screen resumed, the referral, a link or
 * share tapped, a result come back, and the sign-in callback to register.
 */
public interface ReferralPresenter {

    void onResume();

    void onReferralClicked();

    void onUrlClicked(String url);

    void onShareClicked();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void register();
}
