/*
 * Sends analytics events for the hotel offers widget. Most methods hand the work to
 * BackgroundExecutor, while the offer-view event uses a coroutine on the IO dispatcher. Events
 * that carry extra data build custom dimensions from the environment provider's analytics data for
 * getAnalyticsKey().
 */
package unnamed

import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OffersWidgetAnalyticsLogger: HotelV2AnalyticsLogger() {
    fun logSeeAllOffersClicked() {
        BackgroundExecutor.getInstance().execute {
            // No custom dimensions are attached to this event, only category and action.
            getTracker().sendEvent(getEventCategory(), "See all offers clicked")
        }
    }

    fun logOfferItemViewEvent(referrer:String?) {
        // A new scope is created for each call, so the launched job is not tied to any caller
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            var maps = buildCustomDimensions(getEnvironmentInfoProvider()?.getAnalyticsData(getAnalyticsKey()))
            // Written after the map is built, so it replaces any cd57 value that
            // buildCustomDimensions produced. A null referrer is stored as null.
            maps["cd57"] = referrer
            getTracker().sendEvent(getScreenName(), "Offer Viewed", null, maps)
        }
    }

    fun logCouponApplied(coupon: Coupon, category:String) {
        BackgroundExecutor.getInstance().execute {
            val maps = buildCustomDimensions(getEnvironmentInfoProvider()?.getAnalyticsData(getAnalyticsKey()))
            // The caller chooses the category here, unlike the click events, which use
            // getEventCategory().
            getTracker().sendEvent(category,
                "Coupon Applied",
                coupon.couponCode,
                maps)
        }
    }

    fun logCouponRemoved(coupon: Coupon, category:String) {
        BackgroundExecutor.getInstance().execute {
            val maps = buildCustomDimensions(getEnvironmentInfoProvider()?.getAnalyticsData(getAnalyticsKey()))
            getTracker().sendEvent(category,
                "Coupon Removed",
                coupon.couponCode,
                maps)
        }
    }

    fun logCouponCodeClicked(couponCode:String?) {
        BackgroundExecutor.getInstance().execute {
            val maps = buildCustomDimensions(getEnvironmentInfoProvider()?.getAnalyticsData(getAnalyticsKey()))
            getTracker().sendEvent(getEventCategory(),
                "coupon_code_clicked",
                couponCode,
                maps)
        }
    }

    /**
     * Hands the provider to the base class. The log methods read it back through
     * getEnvironmentInfoProvider(), whose result they treat as possibly null.
     */
    override fun initEnvironmentInfoProvider(environmentInfoProvider: HotelProvider) {
        setEnvironmentInfoProvider(environmentInfoProvider)
    }
}
