package unnamed;

/** Analytics of the hotel's coupon page, which the hotel page hands the page when it opens it. */
public class CouponTracker extends BaseAnalyticsTracker {
}
