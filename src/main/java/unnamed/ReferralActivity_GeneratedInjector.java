package unnamed;

import com.lormevan.consumer.referral.ui.ReferralActivity;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface ReferralActivity_GeneratedInjector {
    void injectReferralActivity(ReferralActivity instance);
}
