package com.lormevan.consumer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lormevan.consumer.api.model.GuestConfig
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.hotel_v2.model.vm.RoomRestrictionVm
import unnamed.GaDimensionSource

/**
 * The guests of a whole stay in one row (a villa): its title, the guest count and the buttons that
 * change it between the least and the most guests it takes; a change hands the stay's rooms on.
 */
open class RoomWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val countView = TextView(context)
    private val decreaseButton = TextView(context).apply { text = "-" }
    private val increaseButton = TextView(context).apply { text = "+" }
    private var listener: RoomWidgetListener? = null
    private var gaDimensionSource: GaDimensionSource? = null
    private var rooms = 1
    private var guests = 1
    private var minGuests = 1
    private var maxGuests = 1

    interface RoomWidgetListener {
        fun onConfigChanged(config: RoomsConfig?, adultChange: Boolean, childChange: Boolean)

        fun onGaEvent(map: GaDimensionMap?, gaAction: String, position: Int)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(decreaseButton)
        addView(countView)
        addView(increaseButton)
        decreaseButton.setOnClickListener { changeGuests(guests - 1) }
        increaseButton.setOnClickListener { changeGuests(guests + 1) }
    }

    private fun changeGuests(count: Int) {
        if (count < minGuests || count > maxGuests) {
            return
        }
        guests = count
        countView.text = guests.toString()
        listener?.onConfigChanged(RoomsConfig.get(rooms, guests), true, false)
        listener?.onGaEvent(gaDimensionSource?.dimensions(), "Guests Changed", rooms)
    }

    fun setRoomTitle(title: String?) {
        titleView.text = title
    }

    // A villa is booked whole: the row has no add-room button and no children count.
    fun setAddRoomVisible(visible: Boolean) = Unit

    fun setChildrenVisibility(visible: Boolean) = Unit

    fun setRoomDataListener(listener: RoomWidgetListener?) {
        this.listener = listener
    }

    fun setGaDimension(gaDimensionSource: GaDimensionSource?) {
        this.gaDimensionSource = gaDimensionSource
    }

    fun setGuestCount(
        index: Int,
        config: GuestConfig,
        maxOccupancy: Int,
        minGuests: Int,
        minRooms: Int,
        maxRooms: Int,
        visibleMaxGuests: Int,
        vm: RoomRestrictionVm?,
        isVilla: Boolean
    ) {
        rooms = index
        guests = config.adults + config.children
        this.minGuests = minGuests.coerceAtLeast(1)
        maxGuests = maxOccupancy
        countView.text = guests.toString()
    }
}
