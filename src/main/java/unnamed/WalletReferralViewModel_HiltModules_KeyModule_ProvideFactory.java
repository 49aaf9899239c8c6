package unnamed;

/**
 * The key under which the view-model factory finds WalletReferralViewModel.
 */
public final class WalletReferralViewModel_HiltModules_KeyModule_ProvideFactory {
    private WalletReferralViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static String provide() {
        return "com.lormevan.consumer.oyoCurrency.referral.WalletReferralViewModel";
    }
}
