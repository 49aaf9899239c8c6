package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/**
 * What the booking confirmation page's widgets navigate through (BcpNavigator is the one the app
 * builds).
 */
public abstract class BcpNavigatorHost extends BaseNavigator {

    public BcpNavigatorHost(BaseActivity activity) {
        super(activity);
    }

    /** Opens the meals page of the booking. */
    public abstract void openMealPage(String bookingId);

    /** Opens the referral page shown after the booking. */
    public abstract void openReferralPage(String bookingId);
}
