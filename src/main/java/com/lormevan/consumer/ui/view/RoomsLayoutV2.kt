/*
 * Keeps a vertical stack of room widgets in step with a RoomsConfig: one RoomWidgetV2 per room, or
 * in villa mode a single RoomWidgetVilla holding the total guest count. The listener setters and
 * setVilla are expected before setData, which stores the config and limits and calls
 * rebuildRoomWidgets to add, rebind and trim children. Widgets report back through the
 * RoomDataListener and RoomWidgetListener callbacks. Each callback edits the shared RoomsConfig
 * object in place and forwards it to the RoomsLayoutListener; adding, deleting and guest-config
 * edits also redraw the widgets.
 */
package com.lormevan.consumer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.GuestConfig
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.hotel_v2.model.vm.RoomRestrictionVm
import androidx.core.content.ContextCompat as ContextColorUtils
import unnamed.GaDimensionsProvider
import unnamed.ResourceUtils
import unnamed.TransitionUtils
import unnamed.orZero

open class RoomsLayoutV2 : LinearLayout, RoomWidgetV2.RoomDataListener, RoomWidget.RoomWidgetListener {
    /**
     * This holds the caller's RoomsConfig object itself, so every add, remove and count change
     * below is visible to whoever passed it in.
     */
    private var roomsConfig: RoomsConfig? = null
    private var gaDimensions: GaDimensionsProvider? = null
    private var roomAddedListener: RoomAddedListener? = null
    /**
     * These limits come from setData and are handed to every widget on each bind.
     */
    private var maxGuestsPerRoom: Int = 0
    private var isVilla: Boolean = false
    private var minGuestsPerRoom: Int = 0
    private var minRooms: Int = 0
    private var maxRooms: Int = 0
    private var visibleMaxGuestsPerRoom: Int = 0

    private var travelChildCheckListener: TravelChildCheckListener? = null
    private var doneClickListener: RoomWidgetV2.DoneClickListener? = null

    private var dataChangeListener: RoomsLayoutListener? = null
    private var roomRestrictionVm: RoomRestrictionVm? = null

    fun setOnRoomAddedListener(roomAddedListener: RoomAddedListener?) {
        this.roomAddedListener = roomAddedListener
    }

    interface RoomAddedListener {
        fun onRoomAdded(addedHeight: Int)
    }

    interface RoomsLayoutListener {
        fun onRoomConfigChanged(roomsConfig: RoomsConfig?)

        /**
         * type is 1 for an adult change and 2 for a child change, as sent by onAdultCountChanged
         * and onChildCountChanged.
         */
        fun onGuestCountChanged(type: Int, roomIndex: Int, roomsConfig: RoomsConfig?)

        fun showWarning(msg: String)

        fun showError(warning: String)

    }

    interface TravelChildCheckListener {
        fun onTrackEvent(map: GaDimensionMap?, gaAction: String, position: Int)
    }

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet? = null) : this(context, attrs, 0)
    constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Dividers are drawn only between children, using a transparent drawable; with a null
        // context no divider drawable is set.
        orientation = VERTICAL
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable =
            context?.let { ContextColorUtils.getDrawable(it, R.drawable.divider_transparent) }
    }


    /**
     * Called from a post, so the height is read after the pending layout rather than as the 0 a
     * freshly added, unmeasured view reports.
     */
    private fun notifyRoomAdded(view: View) {
        roomAddedListener?.onRoomAdded(view.height)
    }

    /**
     * A room is added only while below maxRooms, but the config-changed and room-added callbacks
     * fire either way. With maxRooms 4 and 4 rooms, a tap adds nothing yet still reports the
     * current config and the last widget's height. The new room is the last child because
     * rebuildRoomWidgets binds rooms in order.
     */
    override fun onAddRoom() {
        if (roomsConfig?.roomCount.orZero() < maxRooms) {
            roomsConfig?.add(1)
            setData(
                roomsConfig,
                maxGuestsPerRoom,
                minGuestsPerRoom,
                minRooms,
                maxRooms,
                visibleMaxGuestsPerRoom,
                roomRestrictionVm
            )
        }
        dataChangeListener?.onRoomConfigChanged(roomsConfig)
        if (roomAddedListener != null) {
            val childAt = getChildAt(childCount - 1)
            childAt.post { notifyRoomAdded(childAt) }
        }
    }

    /**
     * Refuses to drop the last room; a null config counts as 0 rooms and is refused too.
     */
    override fun onDeleteRoom(index: Int) {
        if (roomsConfig?.roomCount.orZero() <= 1) {
            return
        }

        // The transition starts before the removal so the parent animates it; this layout must be
        // attached to a ViewGroup parent for the cast to work.
        TransitionUtils.beginDelayedTransition(parent as ViewGroup)
        // The config entry and the view at the same index go together, then refreshRoomWidgets
        // rebinds the survivors without adding views. Deleting index 1 of three rooms retitles the
        // old third room with room_number 2 and makes it the last widget, the one that may show
        // add-room.
        roomsConfig?.remove(index)
        removeViewAt(index)
        refreshRoomWidgets()
        dataChangeListener?.onRoomConfigChanged(roomsConfig)
    }

    /**
     * Clears the adult-change flag before storing the count, and reports the guest change (type 2)
     * before the general config change; no widget is redrawn.
     */
    override fun onChildCountChanged(index: Int, count: Int) {
        roomsConfig?.setAdultCountChange(false)
        roomsConfig?.setChildren(index, count)
        dataChangeListener?.onGuestCountChanged(2, index, roomsConfig)
        dataChangeListener?.onRoomConfigChanged(roomsConfig)
    }

    /**
     * Messages raised by a widget are passed on as warnings, and widget warnings as errors.
     */
    override fun onShowMessage(warning: String) {
        dataChangeListener?.showWarning(warning)
    }

    override fun onShowWarning(warning: String) {
        dataChangeListener?.showError(warning)
    }

    /**
     * Sets the flag, the selected room tag (room_number with index + 1) and the count as text
     * before storing the count. It then reports type 1 followed by the config change; unlike add
     * or delete, nothing is redrawn here.
     */
    override fun onAdultCountChanged(index: Int, count: Int) {
        roomsConfig?.setAdultCountChange(true)
        roomsConfig?.selectedRoomTag =ResourceUtils.getString(R.string.room_number,index + 1)
        roomsConfig?.selectedAdultCount = count.toString()
        roomsConfig?.setAdults(index, count)
        dataChangeListener?.onGuestCountChanged(1, index, roomsConfig)
        dataChangeListener?.onRoomConfigChanged(roomsConfig)
    }

    /**
     * Adopts the widget's config object in place of the current one and notifies, without
     * redrawing and without using the two change flags.
     */
    override fun onConfigChanged(
        config: RoomsConfig?,
        adultChange: Boolean,
        childChange: Boolean
    ) {
        this.roomsConfig = config
        dataChangeListener?.onRoomConfigChanged(config)
    }

    /**
     * Unlike the count callbacks, this one redraws every widget after notifying, so the new guest
     * config is shown by rebinding.
     */
    override fun onGuestConfigChanged(index: Int, config: GuestConfig) {
        roomsConfig?.updateGuestConfigList(index, config)
        roomsConfig?.setSelectedRoomTag(ResourceUtils.getString(R.string.room_number,index + 1))
        dataChangeListener?.onRoomConfigChanged(roomsConfig)
        rebuildRoomWidgets()
    }

    override fun onGaEvent(map: GaDimensionMap?, gaAction: String, position: Int) {
        travelChildCheckListener?.onTrackEvent(map, gaAction, position)
    }



    /**
     * Inserts at index, shifting the existing child there and every later child down one place.
     */
    private fun addRoomWidget(index: Int) {
        TransitionUtils.beginDelayedTransition(parent as ViewGroup)
        if (isVilla) {
            addView(RoomWidgetVilla(context), index)
        } else {
            addView(RoomWidgetV2(context), index)
        }
    }

    /**
     * Rebinds existing widgets only; it is used after a delete, where the views already exist. In
     * the non-villa branch, every child below roomCount must already be a RoomWidgetV2, or the
     * cast fails.
     */
    private fun refreshRoomWidgets() {
        if (isVilla) {
            // Villa mode keeps one widget at position 0 and binds only that one, with the total
            // guest count and zero children.
            if (childCount == 0 || getChildAt(0) !is RoomWidgetVilla) {
                addRoomWidget(0)
            }

            val config = GuestConfig(roomsConfig?.guestCount.orZero(), 0)

            with(getChildAt(0) as RoomWidget) {
                bindVillaWidget(this, roomsConfig?.roomCount, config, isParentVisibilityManaged = false)
            }

            if (childCount > 1) {
                removeViews(1, childCount - 1)
            }
        }else{
            val roomCount = roomsConfig?.roomCount.orZero()

            for (i in 0 until roomCount){
                roomsConfig?.let {
                    with(getChildAt(i) as RoomWidgetV2) {
                        // Only the last room gets isParentVisibilityManaged true, so at most one
                        // add-room control shows: with 2 rooms and maxRooms 3 it is on room 2, and
                        // with 3 rooms none shows.
                        bindRoomWidget(this, i, it.getGuestConfig(i), i == roomCount - 1)
                    }
                }
            }

            // Views past roomCount are dropped so the child count ends equal to the room count.
            if(childCount > roomCount) {
                removeViews(roomCount, childCount - roomCount)
            }
        }
    }

    /**
     * Unlike refreshRoomWidgets, this creates widgets that are missing or of the wrong kind before
     * binding them.
     */
    private fun rebuildRoomWidgets(){
        if (isVilla) {
            // Inserting the villa widget at 0 pushes any old room widgets to positions 1 and up,
            // where the trim below removes them.
            if (childCount == 0 || getChildAt(0) !is RoomWidgetVilla) {
                addRoomWidget(0)
            }

            val config = GuestConfig(roomsConfig?.guestCount.orZero(), 0)

            with(getChildAt(0) as RoomWidget) {
                bindVillaWidget(this, roomsConfig?.roomCount, config, isParentVisibilityManaged = false)
            }

            if (childCount > 1) {
                removeViews(1, childCount - 1)
            }
        } else {

            val roomCount = roomsConfig?.roomCount.orZero()
            for (i in 0 until roomCount){
                // A mismatched child is not replaced but pushed down by the insert. Going from
                // villa to two rooms inserts a RoomWidgetV2 at 0 and another at 1, leaving the
                // villa widget at 2 for the trim to remove.
                if(childCount<=i||getChildAt(i) !is RoomWidgetV2){
                    addRoomWidget(i)
                }
                roomsConfig?.let {
                    with(getChildAt(i) as RoomWidgetV2) {
                        bindRoomWidget(this, i, it.getGuestConfig(i), i == roomCount - 1)
                    }
                }
            }

            if(childCount > roomCount) {
                removeViews(roomCount, childCount - roomCount)
            }
        }
    }

    /**
     * The guest limits, GA provider and done listener come from fields, so their setters must have
     * run first. A null index counts as 0; setChildrenVisibility gets false for room index 0 and
     * true for the others.
     */
    private fun bindRoomWidget(
        v: RoomWidgetV2,
        index: Int?,
        config: GuestConfig,
        isParentVisibilityManaged: Boolean
    ) {

        v.setRoomTitle(ResourceUtils.getString(R.string.room_number, index.orZero() + 1))

        if (!isVilla) {
            v.setAddRoomVisible(
                isParentVisibilityManaged && roomsConfig?.roomCount.orZero() < maxRooms
            )
        }

        v.setChildrenVisibility(index.orZero() > 0)
        v.roomDataListener = this
        v.setGuestCount(
            index.orZero(),
            config,
            maxGuestsPerRoom,
            minGuestsPerRoom,
            minRooms,
            maxRooms,
            visibleMaxGuestsPerRoom,
            roomRestrictionVm
        )
        v.setGaDimension(gaDimensions)
        v.doneClickListener = doneClickListener
    }

    /**
     * The villa counterpart of bindRoomWidget passes isVilla to setGuestCount and sets no done
     * listener. Its callers pass roomsConfig.roomCount as index, so the title and children
     * visibility follow the room count rather than a position.
     */
    private fun bindVillaWidget(
        v: RoomWidget, index: Int?,
        config: GuestConfig, isParentVisibilityManaged: Boolean
    ) {
        v.setRoomTitle(ResourceUtils.getString(R.string.room_number, index.orZero() + 1))

        if (!isVilla) {
            v.setAddRoomVisible(
                isParentVisibilityManaged && roomsConfig?.roomCount.orZero() < maxRooms
            )
        }

        v.setChildrenVisibility(index.orZero() > 0)
        v.setRoomDataListener(this)
        v.setGuestCount(
            index.orZero(),
            config,
            maxGuestsPerRoom,
            minGuestsPerRoom,
            minRooms,
            maxRooms,
            visibleMaxGuestsPerRoom,
            roomRestrictionVm,
            isVilla
        )
        v.setGaDimension(gaDimensions)
    }


    /**
     * Stores everything and redraws at once. isVilla, the GA provider and the done listener are
     * read during the redraw, so set them first.
     */
    fun setData(
        roomsConfig: RoomsConfig?,
        maxGuestsPerRoom: Int, minGuestsPerRoom: Int, minRooms: Int, maxRooms: Int,
        visibleMaxGuestsPerRoom: Int, roomRestrictionVm: RoomRestrictionVm?
    ) {
        this.roomsConfig = roomsConfig
        this.maxGuestsPerRoom = maxGuestsPerRoom
        this.visibleMaxGuestsPerRoom = visibleMaxGuestsPerRoom
        this.minGuestsPerRoom = minGuestsPerRoom
        this.roomRestrictionVm = roomRestrictionVm
        this.minRooms = minRooms
        this.maxRooms = maxRooms
        rebuildRoomWidgets()
    }


    fun setDoneClickListener(doneClickListener: RoomWidgetV2.DoneClickListener?) {
        this.doneClickListener = doneClickListener
    }

    fun setDataChangeListener(dataChangeListener: RoomsLayoutListener?) {
        this.dataChangeListener = dataChangeListener
    }

    fun setGaDimensionsProvider(gaDimensions: GaDimensionsProvider?) {
        this.gaDimensions = gaDimensions
    }

    fun setTravelWithChildrenCheckChangeListener(checkListener: TravelChildCheckListener?) {
        this.travelChildCheckListener = checkListener
    }

    fun setVilla(villa: Boolean) {
        isVilla = villa
    }
}
