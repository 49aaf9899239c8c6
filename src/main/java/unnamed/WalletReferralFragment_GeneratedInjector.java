package unnamed;

import com.lormevan.consumer.oyoCurrency.referral.WalletReferralFragment;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface WalletReferralFragment_GeneratedInjector {
    void injectWalletReferralFragment(WalletReferralFragment instance);
}
