package com.lormevan.consumer.hotel_v2.view

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon
import com.lormevan.consumer.hotel_v2.presenter.HotelCouponsPresenter
import com.lormevan.consumer.hotel_v2.view.custom.EnterCouponView
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.AppUtils
import unnamed.CouponsView
import unnamed.PaymentHostPresenter

/**
 * The hotel page's coupon sheet: a code entry and the hotel's offers, given ("coupon_page_data") or
 * loaded by its presenter (HotelCouponsPresenter) from the page's URL ("page_url"), the applied one
 * ("pre_applied_coupon_code") marked. A tapped offer or a typed code is applied through the
 * presenter; once it is, the listener gets the coupon and the sheet closes.
 */
class HotelCouponsFragment : BaseBottomSheetDialogFragmentCompat(), CouponsView {

    /** Told of the coupon the guest applies; the hotel page applies it to its price. */
    interface CouponSelectionListener {
        fun onInApplyCoupon(coupon: Coupon?) {}
    }

    private var listener: CouponSelectionListener? = null
    private var presenter: HotelCouponsPresenter? = null
    private var content: LinearLayout? = null
    private var offers: List<Coupon> = emptyList()

    fun setListener(listener: CouponSelectionListener?) {
        this.listener = listener
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val padding = AppUtils.dpToPx(16)
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.setPadding(padding, 0, padding, padding)
        this.content = content
        return content
    }

    override fun showOffers(offers: List<Coupon>) {
        val content = content ?: return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            content.post { showOffers(offers) }
            return
        }
        this.offers = offers
        content.removeAllViews()
        val couponEntry = EnterCouponView(content.context)
        couponEntry.setCallback(object : EnterCouponView.Callback {
            override fun onCancel() {
            }

            override fun onCouponClick(couponCode: String) {
                presenter?.onApplyCouponClicked(couponCode)
            }
        })
        content.addView(couponEntry)
        val appliedCode = arguments?.getString("pre_applied_coupon_code")
        val padding = AppUtils.dpToPx(16)
        for (coupon in offers) {
            content.addView(createCouponRow(coupon, appliedCode, padding))
        }
    }

    private fun createCouponRow(coupon: Coupon, appliedCode: String?, padding: Int): View {
        val row = OyoTextView(requireContext())
        row.setPadding(0, padding, 0, 0)
        val title = listOfNotNull(coupon.couponCode, coupon.title).joinToString(" · ")
        val applied = appliedCode != null && appliedCode.equals(coupon.couponCode, ignoreCase = true)
        row.text = if (applied) getString(R.string.coupon_applied_row, title) else title
        row.setOnClickListener { coupon.couponCode?.let { presenter?.onApplyCouponClicked(it) } }
        return row
    }

    /**
     * A typed code is the page's offer of that code, or the code alone with the offers' apply action: the
     * server takes or refuses it.
     */
    override fun updateCouponApplied(couponCode: String, applied: Boolean) {
        if (!applied) return
        val coupon = offers.firstOrNull { couponCode.equals(it.couponCode, ignoreCase = true) }
            ?: Coupon(couponCode = couponCode, actionCta = offers.firstNotNullOfOrNull { it.actionCta })
        listener?.onInApplyCoupon(coupon)
        dismissAllowingStateLoss()
    }

    override fun setCouponEntryVisible(visible: Boolean) {
        content?.getChildAt(0)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun closeScreen() {
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleAndSubtitle(getString(R.string.hotel_coupons_title), arguments?.getString("pre_applied_coupon_code_text"))
        presenter = HotelCouponsPresenter(this, PaymentHostPresenter(requireActivity() as BaseActivity)).also {
            it.setCouponData(arguments?.getParcelable("coupon_page_data"))
            it.setPendingUrl(arguments?.getString("page_url"))
            it.start()
        }
    }

    override fun onDestroyView() {
        presenter?.stop()
        presenter = null
        content = null
        super.onDestroyView()
    }

    override fun getScreenName(): String = "Hotel Coupons"
}
