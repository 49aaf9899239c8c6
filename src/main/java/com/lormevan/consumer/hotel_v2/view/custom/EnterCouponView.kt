package com.lormevan.consumer.hotel_v2.view.custom

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.ui.view.OyoEditText
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.ResourceUtils

/**
 * A coupon code entry: the code field, an apply action that hands the typed code (upper case) to
 * the callback, and a cancel action. An empty code is not applied.
 */
class EnterCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The price-saving list names the two actions onCouponCancelled and onCouponApplied. */
    interface Callback {
        fun onCancel() = onCouponCancelled()
        fun onCouponClick(couponCode: String) = onCouponApplied(couponCode)
        fun onCouponCancelled() {}
        fun onCouponApplied(couponCode: String) {}
    }

    private var callback: Callback? = null
    private val codeField = OyoEditText(context)
    private val applyView = OyoTextView(context)
    private val cancelView = OyoTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        codeField.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        codeField.setSingleLine()
        applyView.setText(R.string.apply_coupon)
        applyView.setTextColor(ResourceUtils.getColor(R.color.sky))
        cancelView.setText(R.string.icon_close)
        addView(codeField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(applyView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(cancelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        applyView.setOnClickListener {
            val code = codeField.text?.toString()?.trim().orEmpty()
            if (code.isNotEmpty()) {
                callback?.onCouponClick(code.uppercase())
            }
        }
        cancelView.setOnClickListener {
            reset()
            callback?.onCancel()
        }
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /** Fills the field with a code to edit. */
    fun setUpView(couponCode: String) {
        codeField.setText(couponCode)
        codeField.setSelection(couponCode.length)
    }

    /** Clears a shown error and enables the apply action again; the typed code stays. */
    fun reset() {
        codeField.error = null
        applyView.isEnabled = true
    }

    /** reset under the name the price-saving list gives it. */
    fun resetState() = reset()

    /** Puts the cursor in the code field. */
    fun focusInput() {
        codeField.requestFocus()
    }

    fun hide() {
        visibility = GONE
    }
}
