package unnamed;

import com.lormevan.consumer.bookingconfirmation.fragments.referral.BcpReferralShareWidgetPresenter;

/**
 * Builds the referral page's share widget presenter through BcpReferralModule.
 */
public final class BcpReferralShareWidgetPresenterFactory {
    private BcpReferralShareWidgetPresenterFactory() {
    }

    public static BcpReferralShareWidgetPresenter provideShareWidgetPresenter(BcpReferralModule module, BcpNavigator navigator) {
        return module.provideShareWidgetPresenter(navigator);
    }
}
