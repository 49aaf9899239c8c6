package com.lormevan.consumer.hotel_v2.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.hotel_v2.model.DatesGuestsData
import com.lormevan.consumer.hotel_v2.model.bindingmodels.DateGuestClickListener
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.DateUtils

/**
 * The stay in the dates widgets: check-in, check-out and the rooms and guests. A tap on a date tells
 * the listener which (0 check-in, 1 check-out), a tap on the guests that the guests were tapped.
 */
class HotelDateGuestLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val checkInView: OyoTextView
    private val checkOutView: OyoTextView
    private val roomGuestView: OyoTextView
    private var clickListener: DateGuestClickListener? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.hotel_date_guest_layout, this, true)
        checkInView = findViewById(R.id.date_guest_check_in)
        checkOutView = findViewById(R.id.date_guest_check_out)
        roomGuestView = findViewById(R.id.date_guest_room_guest)
        checkInView.setOnClickListener { clickListener?.onDateSectionClick(0) }
        checkOutView.setOnClickListener { clickListener?.onDateSectionClick(1) }
        roomGuestView.setOnClickListener { clickListener?.onGuestRoomSectionClick() }
    }

    fun setClickListner(listener: DateGuestClickListener) {
        clickListener = listener
    }

    /** The slot widget's name for bindData. */
    fun bind(data: DatesGuestsData?, isSlotView: Boolean) = bindData(data, isSlotView)

    fun bindData(data: DatesGuestsData?, @Suppress("UNUSED_PARAMETER") isSlotView: Boolean) {
        checkInView.text = data?.checkinTime?.let { DateUtils.getTimeFormatted(it, "yyyy-MM-dd", "EEE, d MMM") }
        checkOutView.text = data?.checkoutTime?.let { DateUtils.getTimeFormatted(it, "yyyy-MM-dd", "EEE, d MMM") }
        roomGuestView.text = data?.roomGuestText
    }
}
