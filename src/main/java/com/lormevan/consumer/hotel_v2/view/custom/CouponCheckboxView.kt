package com.lormevan.consumer.hotel_v2.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/** A coupon's checkbox: checking it reports apply to the listener; a checked box stays checked on tap. */
class CouponCheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    interface CheckboxListener {
        fun onCheckedApply()
    }

    private var listener: CheckboxListener? = null

    fun setCallback(listener: CheckboxListener?) {
        this.listener = listener
    }

    fun setUpCheckboxState(checked: Boolean) {
        isChecked = checked
    }

    override fun toggle() {
        if (!isChecked) {
            super.toggle()
            listener?.onCheckedApply()
        }
    }
}
