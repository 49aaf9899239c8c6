package com.lormevan.consumer.hotel_v2.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * A checkbox that stands for an action: with a listener set, a tap reports to it and leaves the
 * check state as it is (the row it sits on opens a link); without one it toggles as usual.
 */
class ClickableCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    interface AdapterCheckListener {
        fun onClick()
    }

    private var clickListener: AdapterCheckListener? = null

    fun setClickListener(listener: AdapterCheckListener?) {
        clickListener = listener
    }

    override fun toggle() {
        val listener = clickListener
        if (listener != null) {
            listener.onClick()
        } else {
            super.toggle()
        }
    }
}
