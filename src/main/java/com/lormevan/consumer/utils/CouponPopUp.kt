package com.lormevan.consumer.utils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lormevan.consumer.hotel_v2.model.common.PopUp

/**
 * A coupon's pop-up: heading, title and subtitle. With a timer it closes itself after that many
 * seconds; a tap closes it at once.
 */
class CouponPopUp : DialogFragment() {

    private var popUp: PopUp? = null
    private val handler = Handler(Looper.getMainLooper())

    fun setPopUp(popUp: PopUp?) {
        this.popUp = popUp
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 48, 48, 48)
            setOnClickListener { dismissAllowingStateLoss() }
        }
        listOf(popUp?.heading to 14f, popUp?.title to 18f, popUp?.subtitle to 14f).forEach { (text, size) ->
            if (!text.isNullOrEmpty()) {
                root.addView(TextView(context).apply {
                    gravity = Gravity.CENTER
                    textSize = size
                    this.text = text
                })
            }
        }
        val seconds = popUp?.timer ?: 0
        if (seconds > 0) {
            handler.postDelayed({ dismissAllowingStateLoss() }, seconds * 1000L)
        }
        return root
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
