package unnamed;

import com.lormevan.consumer.bookingconfirmation.fragments.referral.BcpReferralFragment;
import com.lormevan.consumer.bookingconfirmation.fragments.referral.BcpReferralShareWidgetPresenter;

/**
 * Sets BcpReferralFragment's @Inject members (DaggerAppComponent calls these).
 */
public final class BcpReferralFragmentInjector {
    private BcpReferralFragmentInjector() {
    }

    public static void injectBcpNavigator(BcpReferralFragment instance, BcpNavigator bcpNavigator) {
        instance.bcpNavigator = bcpNavigator;
    }

    public static void injectShareWidgetPresenter(BcpReferralFragment instance, BcpReferralShareWidgetPresenter shareWidgetPresenter) {
        instance.shareWidgetPresenter = shareWidgetPresenter;
    }
}
