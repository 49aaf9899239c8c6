package com.lormevan.consumer.hotel_v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.HotelCouponVM
import com.lormevan.consumer.hotel_v2.view.custom.EnterCouponView
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.AppUtils

/**
 * The hotel page's coupon sheet: a code entry and the hotel's offers ("coupon_page_data"), the
 * applied one ("pre_applied_coupon_code") marked. A tapped offer or a typed code goes to the
 * listener, and the sheet closes.
 */
class HotelCouponsFragment : BaseBottomSheetDialogFragmentCompat() {

    /** Told of the coupon the guest applies; the hotel page applies it to its price. */
    interface CouponSelectionListener {
        fun onInApplyCoupon(coupon: Coupon?) {}
    }

    private var listener: CouponSelectionListener? = null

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
        val couponEntry = EnterCouponView(context)
        couponEntry.setCallback(object : EnterCouponView.Callback {
            override fun onCancel() {
            }

            override fun onCouponClick(couponCode: String) {
                applyCoupon(Coupon(couponCode = couponCode))
            }
        })
        content.addView(couponEntry)
        val appliedCode = arguments?.getString("pre_applied_coupon_code")
        val offers = arguments?.getParcelable<HotelCouponVM>("coupon_page_data")?.offers.orEmpty()
        for (coupon in offers) {
            content.addView(createCouponRow(coupon, appliedCode, padding))
        }
        return content
    }

    private fun createCouponRow(coupon: Coupon, appliedCode: String?, padding: Int): View {
        val row = OyoTextView(requireContext())
        row.setPadding(0, padding, 0, 0)
        val title = listOfNotNull(coupon.couponCode, coupon.title).joinToString(" · ")
        val applied = appliedCode != null && appliedCode.equals(coupon.couponCode, ignoreCase = true)
        row.text = if (applied) getString(R.string.coupon_applied_row, title) else title
        row.setOnClickListener { applyCoupon(coupon) }
        return row
    }

    private fun applyCoupon(coupon: Coupon) {
        listener?.onInApplyCoupon(coupon)
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleAndSubtitle(getString(R.string.hotel_coupons_title), arguments?.getString("pre_applied_coupon_code_text"))
    }

    override fun getScreenName(): String = "Hotel Coupons"
}
