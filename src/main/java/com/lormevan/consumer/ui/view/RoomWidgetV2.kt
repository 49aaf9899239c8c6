/*
 * Provides a per-room guest picker in one of two modes, chosen once at construction from a config
 * flag. The first mode uses fixed adult and child steppers. The second builds a list of
 * DynamicGuestView rows from a GuestConfig. The host must call setGuestCount to supply the room
 * index, limits and config; until then, old mode shows the defaults of one adult, no children and
 * a maximum occupancy of two. Changes go out through RoomDataListener callbacks tagged with
 * roomIndex. Limit messages and analytics events come from both modes, and the events are posted
 * to BackgroundExecutor with the gaDimension map.
 */
package com.lormevan.consumer.ui.view

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.GuestConfig
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.bookingconfirmation.view.dialogs.InfoListDialog
import com.lormevan.consumer.calendar.ui.DynamicGuestView
import com.lormevan.consumer.core.api.model.CalendarDisplayData
import com.lormevan.consumer.core.api.model.DynamicGuestConfig
import com.lormevan.consumer.core.api.model.GenericCTA
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.hotel_v2.model.ListWithTitleNBullets
import com.lormevan.consumer.hotel_v2.model.vm.RoomRestrictionVm
import unnamed.AppUtils
import unnamed.BackgroundExecutor
import unnamed.BaseGaTracker
import unnamed.BooleanUtils
import unnamed.ChildPolicyDialog
import unnamed.CountAnimator
import unnamed.GaDimensionSource
import unnamed.HotelPolicyExtraData
import unnamed.JsonUtils
import unnamed.ResourceUtils
import unnamed.RoomWidgetGuestListener
import unnamed.RoomWidgetV2Binding
import unnamed.VersionConfigManager
import unnamed.setVisibleOrGone

class RoomWidgetV2 @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : OyoLinearLayout(context, attrs, defStyle), View.OnClickListener {

    // Children in this room in old mode; a decrease from onClick stops it at zero.
    private var childCount: Int = 0
    // When null, count changes and messages are not reported, and the add and delete analytics
    // events are skipped.
    var roomDataListener: RoomDataListener? = null
    // Room position from setGuestCount. It is passed to every listener callback and sent to
    // analytics as roomIndex + 1. Room 0 is also the one checked against the eighteen-plus count
    // in canUpdateGuest.
    private var roomIndex: Int = 0
    private var maxGuests: Int = 0
    private var maxRooms: Int = 0
    var childrenContainer: ExpandView? = null
    private var roomRestriction: RoomRestrictionVm? = null
    private var gaDimensionSource: GaDimensionSource? = null
    var doneClickListener: DoneClickListener? = null
    private var gaTracker: BaseGaTracker = BaseGaTracker()
    // Pax total before the latest dynamic change. onGuestCountChanged compares it with the new
    // total to detect the step that reaches maxOccupancy.
    private var totalGuests = 0
    private var calendarDisplayData: CalendarDisplayData? = null
    private var maxLimitInfo: String?
    private val binding: RoomWidgetV2Binding
    // One listener instance is shared by every DynamicGuestView row, so each callback reads this
    // room's mGuestConfig and limits.
    val roomWidgetGuestListener: RoomWidgetGuestListener
    // Old-mode adult count, kept within 1..getMaxAdultCount() by updateAdultCount.
    private var adultCount = 1
    private var minAdults: Int = 1 // not using it as of now.
    // Default used until setGuestCount overwrites it. It feeds both the old-mode limits and the
    // dynamic-mode checks.
    private var maxOccupancy: Int = 2
    private var maxAdults: Int = 2

    private var singleOccupancyDesc: OyoTextView
    private var infoClickListener: View.OnClickListener? = null
    // Set only in dynamic mode by setGuestCount. The rows that call back into it are created in
    // that same call, right after it is assigned.
    private lateinit var mGuestConfig: GuestConfig
    // Read once, so the mode cannot switch during this view's lifetime.
    private val isDynamicGuestEnabled: Boolean = VersionConfigManager.getInstance().isDynamicCalendarEnabled

    init {
        maxLimitInfo = VersionConfigManager.getInstance().calendarConfig?.maxLimitInfo
        calendarDisplayData = VersionConfigManager.getInstance()?.tripTypeConfig?.data?.calendarDisplayData
        val inflater = LayoutInflater.from(context)
        // The layout is attached to this LinearLayout, so its views become direct children and
        // findViewById on this view can reach them.
        binding = DataBindingUtil.inflate(inflater, R.layout.room_widget_layout_v2, this, true)
        orientation = VERTICAL
        singleOccupancyDesc = findViewById(R.id.room_single_occupancy_desc)
        // Runs when the decoration on an increase button is tapped. It prefers the configured
        // adultMaxLimitInfo and otherwise shows the generic room-limit string. The analytics event
        // is sent even when no listener shows the message.
        infoClickListener = View.OnClickListener {
            val adultMaxLimitInfo = calendarDisplayData?.adultMaxLimitInfo
            if (adultMaxLimitInfo != null && roomDataListener != null) {
                roomDataListener?.onShowMessage(adultMaxLimitInfo)
            } else roomDataListener?.onShowMessage(ResourceUtils.getString(R.string.info_room_limit))
            BackgroundExecutor.getInstance().execute {
                gaTracker.sendEvent("Room and Guests", "Error Message Viewed", "Two Child Selected, No More Guest Allowed", gaDimension)
            }
        }
        binding.deleteButton.setOnClickListener(this)
        binding.addRoomButton.setOnClickListener { onAddRoomClick(it) }
        if (isDynamicGuestEnabled) {
            binding.oldGuestContainer.visibility = View.GONE
            binding.newGuestContainer.visibility = View.VISIBLE
        } else {
            binding.oldGuestContainer.visibility = View.VISIBLE
            binding.newGuestContainer.visibility = View.GONE
            // Draws the default counts and button states before any click listener is attached.
            refreshGuestCounts()
            binding.increaseChildButton.setHapticEnabled(true)
            binding.increaseChildButton.setDisableMinimumInterval(true)
            binding.increaseChildButton.setOnClickListener(this)
            binding.increaseAdultButton.setHapticEnabled(true)
            binding.increaseAdultButton.setDisableMinimumInterval(true)
            binding.increaseAdultButton.setOnClickListener(this)
            binding.decreaseAdultButton.setHapticEnabled(true)
            binding.decreaseAdultButton.setDisableMinimumInterval(true)
            binding.decreaseAdultButton.setOnClickListener(this)

            binding.decreaseChildButton.setHapticEnabled(true)
            binding.decreaseChildButton.setDisableMinimumInterval(true)
            binding.decreaseChildButton.setOnClickListener(this)
            binding.increaseAdultButton.viewDecoration?.setClickListener(infoClickListener)
            binding.increaseChildButton.viewDecoration?.setClickListener(infoClickListener)
            binding.childTitle.setOnIconClickListener {
                showChildPolicyDialog()
                trackChildInfoClick()
            }

        }
        // Created in both modes, but only attached to rows in dynamic mode.
        roomWidgetGuestListener = object : RoomWidgetGuestListener {
            override fun onMaxLimitReached() {
                // A local copy lets the null check hold for the mutable property.
                val limitInfo = maxLimitInfo
                if (limitInfo != null && roomDataListener != null) {
                    roomDataListener?.onShowMessage(limitInfo)
                } else roomDataListener?.onShowMessage(ResourceUtils.getString(R.string.info_room_limit))
                BackgroundExecutor.getInstance().execute {
                    gaTracker.sendEvent("Room and Guests", "Error Message Viewed", "Two Child Selected, No More Guest Allowed", gaDimension)
                }
            }

            // Example with maxOccupancy 3: going from 2 to 3 gives 3 in 3..3, so a warning is
            // shown; going from 3 to 4 gives 3 in 4..4, so none; going from 3 to 2 gives the empty
            // range 4..2, so none. totalGuests is updated only after the check, so the range
            // always runs from the old total plus one to the new total.
            override fun onGuestCountChanged(key: String, count: Int) {
                mGuestConfig.updateGuest(key, count)
                binding.guestSummary.text = RoomsConfig.roomGuestConfigUseCase.getGuestSummaryText(mGuestConfig, context)
                val paxTotal = RoomsConfig.roomGuestConfigUseCase.getPaxTotal(mGuestConfig)
                // Warn only when this change makes the room reach its maximum occupancy
                if (maxOccupancy in (totalGuests + 1)..paxTotal) {
                    roomDataListener?.onShowWarning(BooleanUtils.orDefault(VersionConfigManager.getInstance().calendarConfig.extraInfo, ResourceUtils.getString(R.string.msg_triple_occupancy)))
                }
                totalGuests = paxTotal
                roomDataListener?.onGuestConfigChanged(roomIndex, mGuestConfig)
            }

            // Returns false when a change to the given key would need more than one guest of the
            // limiting kind. For eighteen-plus keys, room 0 needs more than one eighteen-plus
            // guest, and other rooms need more than one adult. Adult keys need more than one
            // adult. Any other key is always allowed.
            override fun canUpdateGuest(key: String): Boolean {
                if (BooleanUtils.isTrue(VersionConfigManager.getInstance().calendarConfig.eighteenPlusKeys?.contains(key))) {
                    return if (roomIndex == 0) RoomsConfig.roomGuestConfigUseCase.getEighteenPlusCount(mGuestConfig) > 1 else RoomsConfig.roomGuestConfigUseCase.getAdultCount(mGuestConfig) > 1
                } else if (BooleanUtils.isTrue(VersionConfigManager.getInstance().calendarConfig.adultKeys?.contains(key))) return RoomsConfig.roomGuestConfigUseCase.getAdultCount(mGuestConfig) > 1
                else return true
            }

            // Does nothing if the CTA has no data, its extraData is not HotelPolicyExtraData, or
            // parsing returns null. Showing the dialog requires the context to be a BaseActivity.
            override fun onCtaClicked(subCategoryCta: GenericCTA) {
                val ctaData = subCategoryCta.ctaData
                if (ctaData != null) {
                    val policyExtraData = ctaData.extraData as? HotelPolicyExtraData
                    if (policyExtraData != null) {
                        val listWithTitleNBullets = JsonUtils.fromJsonElement(policyExtraData, ListWithTitleNBullets::class.java)
                        if (listWithTitleNBullets != null) {
                            val childInfoDialog = InfoListDialog.newInstance(listWithTitleNBullets)
                            childInfoDialog.show((context as BaseActivity).supportFragmentManager, "info_list_detail")
                            BackgroundExecutor.getInstance().execute {
                                gaTracker.sendEvent("Room and Guests", "Child Info Clicked", (roomIndex + 1).toString(), gaDimension?.putNonNull("cd401", false))
                            }
                        }
                    }
                }
            }

            // For a key counted in the pax total, returns true only while that total is below
            // maxOccupancy. Example: maxOccupancy 3 with a pax total of 3 returns false. Keys
            // outside the pax set always return true.
            override fun canDecreaseGuest(key: String): Boolean {
                if (RoomsConfig.roomGuestConfigUseCase.getPaxKeys(mGuestConfig).contains(key)) return RoomsConfig.roomGuestConfigUseCase.getPaxTotal(mGuestConfig) < maxOccupancy
                return true
            }

            override fun onExpandableStateChanged(categoty: String?, isExpanded: Boolean) {
                BackgroundExecutor.getInstance().execute {
                    val action = if (isExpanded) "Expandable View Expanded" else "Expandable View Contracted"
                    gaTracker.sendEvent("Room and Guests", action, categoty, gaDimension)
                }
            }

        }
    }

    // Reuses existing rows when present and appends new ones otherwise. The container holds a row,
    // then a divider, then a row, and so on, which is why row i is read at child index i * 2.
    private fun setUpDynamicView(guestConfig: GuestConfig) {
        binding.guestSummary.setStyleAppearance(R.style.Text_DescLargeNormal)
        binding.guestSummary.text = RoomsConfig.roomGuestConfigUseCase.getGuestSummaryText(guestConfig, context)
        // Sets the baseline total so the first onGuestCountChanged compares against the loaded
        // config.
        totalGuests = RoomsConfig.roomGuestConfigUseCase.getPaxTotal(guestConfig)
        val guestConfigs: List<DynamicGuestConfig> = RoomsConfig.roomGuestConfigUseCase.buildDynamicGuestConfigs(guestConfig)
        for (it in guestConfigs) {
            if (countDynamicGuestViews() > guestConfigs.indexOf(it)) {
                // Every guest view except the last is followed by a dotted divider
                (binding.newGuestContainer.getChildAt(guestConfigs.indexOf(it) * 2) as? DynamicGuestView)?.setData(it)
            } else {
                val guestView = DynamicGuestView(context)
                guestView.setListener(roomWidgetGuestListener)
                guestView.setData(it)
                binding.newGuestContainer.addView(guestView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                if (guestConfigs.indexOf(it) != guestConfigs.size - 1) {
                    val dottedLine = DottedLine(context)
                    dottedLine.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(1f))
                    dottedLine.setDotColor(ResourceUtils.getColor(R.color.asphalt_plus_2))
                    dottedLine.setDottedWith(1f)
                    binding.newGuestContainer.addView(dottedLine)
                }
            }
        }
    }

    // Both the add callback and its analytics event are skipped when no listener is set.
    private fun onAddRoomClick(view: View) {
        if (roomDataListener != null) {
            roomDataListener?.onAddRoom()
            BackgroundExecutor.getInstance().execute {
                gaTracker.sendEvent("Room and Guests", "Add Room Clicked", (roomIndex + 1).toString(), gaDimension?.putNonNull("cd401", false))
            }
        }
    }

    // Ignores the same count, anything above getMaxAdultCount(), and anything below 1. Example:
    // maxOccupancy 3 with 2 children caps adults at 2, so a request for 3 is dropped.
    private fun updateAdultCount(number: Int, increase: Boolean) {
        if (number != adultCount && number <= getMaxAdultCount() && number >= 1) {
            adultCount = number
            refreshCounters()
            if (increase) CountAnimator.animateIncrease(binding.adultCount, 0f, 0f) else
                CountAnimator.animateDecrease(binding.adultCount, 0f, 0f)
            roomDataListener?.onAdultCountChanged(roomIndex, adultCount)
            // Picks the singular string only for exactly one guest in total.
            val roomSummary: Int = if ((adultCount + childCount) == 1) R.string.single_guest else R.string.multiple_guest
            binding.guestSummary.text = ResourceUtils.formatString(context, roomSummary, adultCount + childCount)
        }
    }

    // Checks only the upper bound, getMaxChildCount(); onClick stops the count from going below
    // zero. Example: maxOccupancy 2 with 2 adults allows 1 child.
    private fun updateChildCount(number: Int, increase: Boolean) {
        if (childCount != number && number <= getMaxChildCount()) {
            childCount = number
            refreshCounters()
            if (increase) CountAnimator.animateIncrease(binding.childCount, 0f, 0f) else
                CountAnimator.animateDecrease(binding.childCount, 0f, 0f)
            roomDataListener?.onChildCountChanged(roomIndex, childCount)
            val roomSummary: Int = if ((adultCount + childCount) == 1) R.string.single_guest else R.string.multiple_guest
            binding.guestSummary.text = ResourceUtils.formatString(context, roomSummary, adultCount + childCount)
        }
    }

    // Recomputes every stepper's text and enabled state from the current counts and limits, and
    // dims disabled buttons to 0.3 alpha. It does not clamp counts, so values loaded by
    // setGuestCount above a limit simply show with the increase button disabled.
    private fun refreshCounters() {
        binding.childCount.text = childCount.toString()
        binding.decreaseChildButton.isEnabled = childCount > 0
        binding.decreaseChildButton.alpha = if (BooleanUtils.isTrue(binding.decreaseChildButton.isEnabled)) 1.0f else 0.3f
        binding.increaseChildButton.isEnabled = childCount < getMaxChildCount()
        binding.increaseChildButton.alpha = if (BooleanUtils.isTrue(binding.increaseChildButton.isEnabled)) 1.0f else 0.3f
        binding.adultCount.text = adultCount.toString()
        binding.decreaseAdultButton.isEnabled = adultCount > 1
        binding.decreaseAdultButton.alpha = if (BooleanUtils.isTrue(binding.decreaseAdultButton.isEnabled)) 1.0f else 0.3f
        binding.increaseAdultButton.isEnabled = adultCount < getMaxAdultCount()
        binding.increaseAdultButton.alpha = if (BooleanUtils.isTrue(binding.increaseAdultButton.isEnabled)) 1.0f else 0.3f
        val roomSummary: Int = if ((adultCount + childCount) == 1) R.string.single_guest else R.string.multiple_guest
        binding.guestSummary.text = ResourceUtils.formatString(context, roomSummary, adultCount + childCount)
        // When present, configured titles replace the layout's titles on each refresh.
        calendarDisplayData?.let {
            binding.adultTitle.text = it.adultTitle
            binding.adultSubTitle.text = it.adultSubTitle
            binding.childTitle.text = it.childTitle
            binding.childSubTitle.text = it.childSubTitle
        }
    }

    // Any exception, including a context that is not a BaseActivity, is swallowed, and no dialog
    // appears. The dialog cannot be dismissed by the dismissible path, since setDismissible(false)
    // is set.
    private fun showChildPolicyDialog() {
        try {
            val activity = context as BaseActivity
            val dialog = ChildPolicyDialog(activity)
            val textView = OyoTextView(context)
            val padding = AppUtils.dpToPx(16f)
            textView.setPadding(padding, 0, padding, padding)
            textView.gravity = Gravity.START
            textView.isSingleLine = false
            // Falls back to the bundled child-policy text when the config gives none.
            textView.text = (calendarDisplayData?.childInfo) ?: context.getString(R.string.info_child_policy)
            AppUtils.setTextByKey(textView, "sec_desc_medium_normal")
            dialog.setDismissible(false)
            dialog.setTitle(ResourceUtils.getString(R.string.child_policy))
            dialog.setTitleGravity(Gravity.START)
            dialog.setContentView(textView)
            dialog.show()
        } catch (ignored: Exception) {
        }
    }

    // The child row group and the delete button are shown or hidden together.
    fun setChildrenVisibility(visible: Boolean) {
        setVisibleOrGone(binding.childInfoGroup, visible)
        setVisibleOrGone(binding.deleteButton, visible)
    }

    private fun refreshGuestCounts() {
        refreshCounters()
    }

    fun setAddRoomVisible(visible: Boolean) {
        setVisibleOrGone(binding.addRoomButton, visible)
    }

    fun setRoomTitle(title: String?) {
        binding.roomTitle.text = title
    }

    fun setGaDimension(gaDimensionSource: GaDimensionSource?) {
        this.gaDimensionSource = gaDimensionSource
    }

    // Stores the room index and limits before using the config. In dynamic mode, the config object
    // passed in is kept, and later row changes are applied to it through updateGuest. In old mode,
    // only its adult and child counts are copied into the steppers.
    fun setGuestCount(index: Int, guestConfig: GuestConfig, maxOccupancy : Int, minAdults: Int, maxGuests: Int, maxRooms: Int, maxAdults: Int, vm: RoomRestrictionVm?) {
        roomIndex = index
        this.maxOccupancy =  maxOccupancy
        this.maxAdults =  maxAdults
        this.minAdults =  minAdults
        this.maxGuests = maxGuests
        this.maxRooms = maxRooms
        this.roomRestriction = vm
        if (isDynamicGuestEnabled) {
            this.mGuestConfig = guestConfig
            setUpDynamicView(guestConfig)
        } else {
            adultCount = guestConfig.adults
            childCount = guestConfig.children
            refreshGuestCounts()
        }
    }

    interface DoneClickListener {
        fun onDone()
    }

    // Every roomIndex argument is the index most recently given to setGuestCount.
    interface RoomDataListener {
        fun onAddRoom()
        fun onDeleteRoom(roomIndex: Int)
        fun onChildCountChanged(roomIndex: Int, count: Int)
        fun onShowMessage(message: String)
        fun onShowWarning(message: String)
        fun onAdultCountChanged(roomIndex: Int, count: Int)
        fun onGuestConfigChanged(roomIndex: Int, guestConfig: GuestConfig)
    }


    // Counts only guest rows and skips the dotted dividers placed between them.
    fun countDynamicGuestViews() = (0 until binding.newGuestContainer.childCount).count { binding.newGuestContainer.getChildAt(it) is DynamicGuestView }

    // The first child does not reduce the adult limit; each further child removes one adult slot.
    // Example with maxOccupancy 3: 0 or 1 child allows 3 adults, and 2 children allow 2.
    private fun getMaxAdultCount() = maxOccupancy - if (childCount > 0) (childCount - 1) else 0
    // One child is always allowed beyond the adult count. Example with maxOccupancy 3: 1 adult
    // allows 3 children, and 3 adults allow 1.
    private fun getMaxChildCount() = Math.min((maxOccupancy - adultCount + 1), Int.MAX_VALUE)

    // Built again on each read: a new map when no source is set, otherwise the source's
    // dimensions. Either way it is tagged with the screen name under cd130, and callers may add
    // cd401 on top.
    val gaDimension: GaDimensionMap?
        get() {
            val dimensionMap = if (gaDimensionSource == null) GaDimensionMap() else gaDimensionSource?.dimensions()
            dimensionMap?.putNonNull("cd130", "Room and Guests")
            return dimensionMap
        }

    // Posted off the calling thread like every other event here, and labelled with roomIndex + 1.
    private fun trackChildInfoClick() {
        BackgroundExecutor.getInstance().execute {
            gaTracker.sendEvent("Room and Guests", "Child Info Clicked", (roomIndex + 1).toString(), gaDimension?.putNonNull("cd401", false))
        }
    }

    // Dispatches by layout view id. The increase branches rely on updateAdultCount and
    // updateChildCount to reject values past the limits.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_decrease_adult -> updateAdultCount((adultCount - 1), false)
            R.id.btn_increase_adult -> updateAdultCount((adultCount + 1), true)
            R.id.add_room -> onAddRoomClick(v)
            // The analytics event is sent only after a listener has received the delete callback.
            R.id.delete_button -> roomDataListener?.let {
                it.onDeleteRoom(roomIndex)
                BackgroundExecutor.getInstance().execute {
                    gaTracker.sendEvent("Room and Guests", "Delete Room Clicked", (roomIndex + 1).toString(), gaDimension?.putNonNull("cd401", false))
                }
            }
            R.id.btn_decrease_child -> if (childCount > 0) updateChildCount(childCount - 1, false)
            R.id.btn_increase_child -> updateChildCount(childCount + 1, true)
        }
    }
}
