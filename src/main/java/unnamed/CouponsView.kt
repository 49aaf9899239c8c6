package unnamed

import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon

/** The hotel's coupon page as its presenter (HotelCouponsPresenter) drives it. */
interface CouponsView {
    fun showOffers(offers: List<Coupon>)

    fun updateCouponApplied(couponCode: String, applied: Boolean)

    fun setCouponEntryVisible(visible: Boolean)

    fun closeScreen()
}
