package com.lormevan.consumer.hotel_v2.view.custom

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.ui.view.OyoEditText
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.AppUtils
import unnamed.ResourceUtils

/**
 * The legacy theme's coupon entry of a price row: the offer's icon, the code field and an apply
 * action that hands the typed code to the listener. An empty code is not applied.
 */
class PriceCouponApplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface CouponClickListener {
        fun onCouponClick(couponCode: String)
    }

    private var couponClickListener: CouponClickListener? = null
    private val iconView = SmartIconView(context)
    private val codeField = OyoEditText(context)
    private val applyView = OyoTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        iconView.visibility = GONE
        codeField.setSingleLine()
        applyView.setText(R.string.apply_coupon)
        applyView.setTextColor(ResourceUtils.getColor(R.color.sky))
        val iconSize = AppUtils.dpToPx(24)
        addView(iconView, LayoutParams(iconSize, iconSize))
        addView(codeField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(applyView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        applyView.setOnClickListener {
            val code = codeField.text?.toString()?.trim().orEmpty()
            if (code.isNotEmpty()) {
                couponClickListener?.onCouponClick(code)
            }
        }
    }

    /** The offer's icon: an image code (a URL or icon name) wins over the icon code; neither hides it. */
    fun setIconCode(iconCode: Int?, iconColor: String?, imageCode: String?) {
        when {
            !imageCode.isNullOrEmpty() -> iconView.setIcon(imageCode)
            iconCode != null -> iconView.setIcon(iconCode)
            else -> {
                iconView.visibility = GONE
                return
            }
        }
        iconView.setIconColor(AppUtils.parseColorWithDefault(iconColor, Color.BLACK))
        iconView.visibility = VISIBLE
    }

    fun setCouponClickListener(listener: CouponClickListener?) {
        couponClickListener = listener
    }

    fun setText(couponCode: String) {
        codeField.setText(couponCode)
        codeField.setSelection(couponCode.length)
    }

    /** Typed letters are upper-cased from now on. */
    fun setCapsOn() {
        codeField.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
    }

    /** Clears a shown error and enables the apply action again; the typed code stays. */
    fun reset() {
        codeField.error = null
        applyView.isEnabled = true
    }

    fun show() {
        visibility = VISIBLE
    }
}
