package unnamed

import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon

/** The coupon page's offers narrowed to a filter code (none: all of them). */
class CouponOffersFilter {
    fun filter(offers: List<Coupon?>?, filterCode: String?, ignoreCase: Boolean?, mask: Any?, marker: Any?): List<Coupon?> {
        val all = offers.orEmpty()
        if (filterCode.isNullOrEmpty()) return all
        return all.filter { it?.couponCode.equals(filterCode, ignoreCase == true) }
    }
}
