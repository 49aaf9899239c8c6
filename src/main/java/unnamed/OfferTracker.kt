package unnamed

import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon

/** Analytics of a hotel offer's sheet: apply and remove taps on a coupon, and taps on its terms, as "Offers" events. */
class OfferTracker {

    fun trackCouponApplyClicked(coupon: Coupon, screenName: String) {
        track("Coupon Apply Clicked", coupon.couponCode, screenName)
    }

    fun trackCouponRemoveClicked(coupon: Coupon, screenName: String) {
        track("Coupon Remove Clicked", coupon.couponCode, screenName)
    }

    /** Sent off the main thread. */
    fun trackTermsClickedDeferred(screenName: String, couponCode: String?) {
        BackgroundExecutor.getInstance().execute { track("Coupon Terms Clicked", couponCode, screenName) }
    }

    private fun track(action: String, couponCode: String?, screenName: String) {
        AnalyticsTracker.trackEvent(CATEGORY, action, couponCode, mapOf("screen" to screenName))
    }

    private companion object {
        const val CATEGORY = "Offers"
    }
}
