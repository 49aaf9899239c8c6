/*
 * Hosts a room and guest picker inside a scrolling container. It inflates a layout holding a
 * RoomsLayoutV2 and a container for a HotelMrcItemViewNew, then turns a RoomDateVm into the limits
 * the rooms layout needs. setData must run first: it hands the caller's listeners to the rooms
 * layout, picks the per-room limits and installs a scroll-on-add behaviour. setRoomConfig later
 * reuses the limits cached by setData to redraw the rooms for a new configuration.
 */
package com.lormevan.consumer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ScrollView
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.hotel_v2.model.MrcItem
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm
import com.lormevan.consumer.hotel_v2.model.vm.RoomRestrictionVm
import com.lormevan.consumer.hotel_v2.view.HotelMrcItemViewNew
import unnamed.GaDimensionsProvider
import unnamed.MrcEventListener as RatePlanView
import unnamed.RoomCategoryConfigBinding
import unnamed.dp

class RoomCategoryConfigViewV2 : ScrollView {

    private var roomsLayout: RoomsLayoutV2? = null
    private val binding: RoomCategoryConfigBinding
    /**
     * These limits are cached by setData and reused by setRoomConfig; they stay 0 until setData
     * has run.
     */
    var maxGuestsPerRoom = 0
    var visibleMaxGuestsPerRoom = 0
    var maxRooms = 0
    var minRooms = 0
    var minGuestsPerRoom = 0
    var roomRestrictionVm: RoomRestrictionVm? = null
    /**
     * dataChangeListener and doneClickListener are read only inside setData, so assign them before
     * calling it; changing them afterwards does not reach the rooms layout.
     */
    var dataChangeListener: RoomsLayoutV2.RoomsLayoutListener? = null
    /**
     * Stored by setOnTravelChildCheckListener and forwarded only in setData, so it must be set
     * beforehand to take effect.
     */
    private var travelChildCheckListener: RoomsLayoutV2.TravelChildCheckListener? = null
    private var roomConfig: RoomsConfig? = null
    var doneClickListener: RoomWidgetV2.DoneClickListener? = null
    private var mrcItemView: HotelMrcItemViewNew? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = RoomCategoryConfigBinding.inflate(inflater, this, true)
        binding.apply {
            this@RoomCategoryConfigViewV2.roomsLayout = this.roomsLayout

            // The item view is created hidden and inserted ahead of anything already in
            // mrcContainer; setData configures it only when an MrcItem is passed.
            mrcItemView = HotelMrcItemViewNew(null, false, 1, context).apply {
                visibility = GONE
                binding.mrcContainer.addView(this, 0)
            }
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {


    }

    fun setData(
        roomsConfig: RoomsConfig?,
        roomDateVm: RoomDateVm,
        gaDimensionsProvider: GaDimensionsProvider?,
        isVilla: Boolean,
        roomIndex: Int,
        roomAddedListener: RoomsLayoutV2.RoomAddedListener?,
        mrcItem:MrcItem? = null,
        mrcEventListener:RatePlanView? = null
    ) {
        // Skipped entirely when mrcItem is null, leaving the item view as it was, which is hidden
        // right after init.
        mrcItem?.apply {
            mrcItemView?.apply {
                mrcEventListener?.let {
                    setMrcEventListener(it)
                }
                setData(mrcItem)
                // The view already has layout params because it was added to mrcContainer in init;
                // this overrides the container's defaults to full width and content height.
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                setPadding(16f.dp,16f.dp,16f.dp,16f.dp)
            }
        }

        // An out-of-range roomIndex falls back to the first entry; with two detail entries,
        // roomIndex 2 or 5 reads entry 0.
        val index = if (roomDateVm.roomViewDetailVms.size > roomIndex) roomIndex else 0
        maxGuestsPerRoom = roomDateVm.roomViewDetailVms[index].maxGuestsPerRoom
        visibleMaxGuestsPerRoom = roomDateVm.roomViewDetailVms[index].visibleMaxGuestsPerRoom
        maxRooms = roomDateVm.maxRooms
        minRooms = roomDateVm.minRooms
        minGuestsPerRoom = roomDateVm.minGuestsPerRoom
        roomRestrictionVm = roomDateVm.roomViewDetailVms[index].roomRestrictionVm
        this.roomConfig = roomsConfig
        // These setters run before setData because setData rebuilds the room widgets, and binding
        // reads the done listener, GA provider and villa flag; calling setVilla after setData
        // would leave widgets of the wrong kind until the next rebuild.
        roomsLayout?.apply {
            setDoneClickListener(this@RoomCategoryConfigViewV2.doneClickListener)
            setGaDimensionsProvider(gaDimensionsProvider)
            setVilla(isVilla)
            setDataChangeListener(this@RoomCategoryConfigViewV2.dataChangeListener)
            setData(
                this@RoomCategoryConfigViewV2.roomConfig,
                maxGuestsPerRoom,
                minGuestsPerRoom,
                minRooms,
                maxRooms,
                visibleMaxGuestsPerRoom,
                roomRestrictionVm
            )
            setTravelWithChildrenCheckChangeListener(
                this@RoomCategoryConfigViewV2.travelChildCheckListener)

            // A caller-supplied listener replaces the default. The default waits 500 ms after a
            // room is added, then smoothly scrolls toward this view's bottom edge plus the new
            // room's height.
            setOnRoomAddedListener(
                roomAddedListener
                    ?: object : RoomsLayoutV2.RoomAddedListener {
                        override fun onRoomAdded(addedHeight: Int) {
                            this@RoomCategoryConfigViewV2.postDelayed({
                                this@RoomCategoryConfigViewV2.apply {
                                    smoothScrollTo(
                                        0,
                                        bottom + addedHeight
                                    )
                                }
                            }, 500)
                        }
                    })
        }
    }

    /**
     * Redraws the rooms using the limits cached by the last setData. Before setData they are all
     * 0; for example, maxRooms 0 hides every add-room control, because roomCount < 0 is never
     * true.
     */
    fun setRoomConfig(roomConfig: RoomsConfig) {
        this.roomConfig = roomConfig
        roomsLayout?.setData(
            this.roomConfig,
            maxGuestsPerRoom,
            minGuestsPerRoom,
            minRooms,
            maxRooms,
            visibleMaxGuestsPerRoom,
            roomRestrictionVm
        )
    }

    fun setOnTravelChildCheckListener(travelChildCheckListener: RoomsLayoutV2.TravelChildCheckListener?) {
        this.travelChildCheckListener = travelChildCheckListener
    }

}
