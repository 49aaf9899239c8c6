package unnamed;

import com.lormevan.consumer.bookingconfirmation.fragments.referral.BcpReferralShareWidgetPresenter;

/**
 * The referral page's share widget presenter (DaggerAppComponent's fragment component).
 */
public class BcpReferralModule {

    public BcpReferralShareWidgetPresenter provideShareWidgetPresenter(BcpNavigator navigator) {
        return new BcpReferralShareWidgetPresenter(navigator);
    }
}
