package unnamed;

import com.lormevan.consumer.bookingconfirmation.fragments.referral.BcpReferralFragment;

/**
 * Implemented by the fragment component (DaggerAppComponent): fills in the @Inject members.
 */
public interface BcpReferralFragment_GeneratedInjector {
    void injectBcpReferralFragment(BcpReferralFragment instance);
}
