package com.lormevan.consumer.calendar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lormevan.consumer.core.api.model.DynamicGuestConfig
import unnamed.RoomWidgetGuestListener

/**
 * The rows of one guest category of the dynamic guest picker: each of its keys with the room's
 * count and the buttons that change it, as the room's listener allows.
 */
class DynamicGuestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var listener: RoomWidgetGuestListener? = null

    init {
        orientation = VERTICAL
    }

    fun setListener(listener: RoomWidgetGuestListener?) {
        this.listener = listener
    }

    fun setData(config: DynamicGuestConfig) {
        removeAllViews()
        for (data in config.categoryData.orEmpty()) {
            val key = data.key ?: continue
            var count = data.default ?: 0
            val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
            val title = TextView(context).apply { text = data.subcategoryText ?: data.category }
            val countView = TextView(context).apply { text = count.toString() }
            val decrease = TextView(context).apply { text = "-" }
            val increase = TextView(context).apply { text = "+" }
            decrease.setOnClickListener {
                if (count > 0 && listener?.canUpdateGuest(key) == true) {
                    count--
                    countView.text = count.toString()
                    listener?.onGuestCountChanged(key, count)
                }
            }
            increase.setOnClickListener {
                if (listener?.canDecreaseGuest(key) == true) {
                    count++
                    countView.text = count.toString()
                    listener?.onGuestCountChanged(key, count)
                } else {
                    listener?.onMaxLimitReached()
                }
            }
            row.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            row.addView(decrease)
            row.addView(countView)
            row.addView(increase)
            addView(row)
        }
    }
}
