package com.lormevan.consumer.hotel_v2.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lormevan.consumer.R

/**
 * Shown over the hotel page's images once its stories have all run: a link to the last tab's photos
 * and a replay of the stories.
 */
class HotelImageEndView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface EndViewListener {
        fun onTagClick(tagId: String)
        fun onRestartClick()
    }

    private val tagView = TextView(context)
    private val restartView = TextView(context).apply { setText(R.string.replay) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(tagView)
        addView(restartView)
    }

    fun show(text: String, tagId: String, listener: EndViewListener) {
        tagView.text = text
        tagView.setOnClickListener { listener.onTagClick(tagId) }
        restartView.setOnClickListener { listener.onRestartClick() }
    }
}
