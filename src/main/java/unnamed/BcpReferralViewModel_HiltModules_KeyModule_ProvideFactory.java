package unnamed;

/**
 * The key under which DaggerAppComponent's view model map holds BcpReferralViewModel (its class name).
 */
public final class BcpReferralViewModel_HiltModules_KeyModule_ProvideFactory {
    private BcpReferralViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static String provide() {
        return "com.lormevan.consumer.bookingconfirmation.fragments.referral.BcpReferralViewModel";
    }
}
