package unnamed

import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData
import com.lormevan.consumer.bookingconfirmation.view.dialogs.BcpPriceBreakupDialog
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.hotel_v2.adapter.HotelPriceSavingAdapter
import com.lormevan.consumer.hotel_v2.model.BottomSheetDetails
import com.lormevan.consumer.hotel_v2.model.ListWithTitleNBullets
import com.lormevan.consumer.hotel_v2.model.TagData
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon
import com.lormevan.consumer.hotel_v2.view.HotelCheckoutFragment
import com.lormevan.consumer.hotel_v2.view.HotelCouponsFragment
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener

/**
 * The hotel page's navigator: built with the screen's BaseActivity, it is the first commit's
 * PaymentHostPresenter. The page calls some of its methods under other names; these point at them.
 */
typealias HotelNavigator = PaymentHostPresenter

fun PaymentHostPresenter.openDeeplink(url: String) = handleDeepLink(url, null)

fun PaymentHostPresenter.showBulletsDialog(infoList: ListWithTitleNBullets?) = showInfoList(infoList)

fun PaymentHostPresenter.updateShortlistStatus(hotelId: Int?, shortlistState: Int) =
    broadcastShortlistChange(hotelId, shortlistState)

fun PaymentHostPresenter.showBottomSheet(details: BottomSheetDetails) = showPromotions(details)

fun PaymentHostPresenter.openCouponDetails(coupon: Coupon, data: TagData?, isFromHotelDetail: Boolean,
                                           eventsManager: EventsManager) =
    showOffersSheet(coupon, data, isFromHotelDetail, eventsManager)

fun PaymentHostPresenter.openCouponPage(pageUrl: String?, couponText: String?, couponCode: String?,
                                        couponTracker: CouponTracker?,
                                        listener: HotelCouponsFragment.CouponSelectionListener,
                                        showNewCouponList: Boolean, bestOfferTag: TagData?) =
    showHotelCoupons(pageUrl, couponText, couponCode, null, listener, showNewCouponList, bestOfferTag)

fun PaymentHostPresenter.showTwoButtonDialog(title: String, subTitle: String, positiveBtn: String, negativeBtn: String,
                                             clickListener: AlertDialogBuilder.DialogClickListener) =
    showDialog(title, subTitle, positiveBtn, negativeBtn, clickListener)

fun PaymentHostPresenter.openWizardPlan(planType: String?, campaignId: String?,
                                        callback: HotelPriceSavingAdapter.PolicyCallback?, cta: CTA?) =
    showWizardPlansAsync(planType, campaignId, callback, cta)

fun PaymentHostPresenter.openBookingPage(pageView: HotelPageView) =
    HotelCheckoutFragment.Companion().addTo(pageView as BaseFragment)

fun PaymentHostPresenter.getVerificationStatusListener(): PaymentVerificationStatusListener? = paymentListener

fun PaymentHostPresenter.showPriceBreakup(data: BcpPriceBreakupData) {
    if (!baseActivity.isFinishing) {
        BcpPriceBreakupDialog.create(data).show(baseActivity.supportFragmentManager, "price_breakup")
    }
}
