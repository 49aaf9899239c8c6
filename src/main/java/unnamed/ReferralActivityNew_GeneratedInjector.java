package unnamed;

import com.lormevan.consumer.referral.ui.ReferralActivityNew;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface ReferralActivityNew_GeneratedInjector {
    void injectReferralActivityNew(ReferralActivityNew instance);
}
