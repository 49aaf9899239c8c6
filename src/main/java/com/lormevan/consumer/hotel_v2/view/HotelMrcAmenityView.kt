package com.lormevan.consumer.hotel_v2.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.lormevan.consumer.hotel_v2.model.HotelAmenityTag
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.MrcEventListener

/** The amenities of a room category's card, one name a line, in the card's text colour. */
class HotelMrcAmenityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private var iconColor: Int? = null

    init {
        orientation = VERTICAL
    }

    fun setData(categoryId: Int?, amenities: List<HotelAmenityTag>?, cta: CTA?, listener: MrcEventListener?) {
        removeAllViews()
        amenities?.forEach { amenity ->
            addView(OyoTextView(context).apply {
                text = amenity.name
                iconColor?.let { setTextColor(it) }
            })
        }
    }

    fun setIconColor(color: Int) {
        iconColor = color
        for (i in 0 until childCount) (getChildAt(i) as? OyoTextView)?.setTextColor(color)
    }
}
