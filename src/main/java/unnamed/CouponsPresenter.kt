package unnamed

import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.HotelCouponVM

/** The hotel's coupon page: its coupons loaded (or not) from the page's URL and the guest's taps on them. */
interface CouponsPresenter {
    fun showCoupons(data: HotelCouponVM)

    fun onCouponsError(code: Int, error: ServerErrorModel?)

    fun onApplyCouponClicked(couponCode: String)

    fun onRemoveCouponClicked(couponCode: String)

    fun onCouponCodeChanged(code: String?)

    fun onCtaClicked(source: String?, cta: CTA)

    fun setCouponData(data: HotelCouponVM?)

    fun setFilterCode(filterCode: String?)

    fun setPendingUrl(url: String?)
}
