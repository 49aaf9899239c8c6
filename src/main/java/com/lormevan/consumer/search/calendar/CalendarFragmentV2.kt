/*
 * Hosts the calendar pager where the user picks stay dates and rooms. onAttach takes the host
 * callback from the context. onViewCreated reads a CalendarInitProvider from arguments and removes
 * the fragment if it is missing. Otherwise it copies the provider's values into fields, creates
 * the analytics tracker, takes listeners from the activity and calls setupCalendar. setupCalendar
 * wires the presenter found in the layout, then fetchRoomDetails builds a request and loads the
 * calendar. Selections come back through onDatesChanged, which updates the stored dates and rooms,
 * forwards them to the search listener and tracks them.
 */
package com.lormevan.consumer.search.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.ApiDataInfo
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.SearchDate
import com.lormevan.consumer.calendar.ui.CalendarPagerLayout as CalendarPageLayoutV2
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm
import com.lormevan.consumer.hotel_v2.model.vm.RoomViewDetailVm
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel
import com.lormevan.consumer.search_v2.domain.SearchData
import unnamed.AppConfigHolder
import unnamed.CalendarAnalyticsTracker
import unnamed.CalendarSelectionCallback as CalendarListener
import unnamed.CalendarPresenter
import unnamed.CalendarRequestBuilder as RoomDetailsRequestFactory
import unnamed.CalendarPresenter.RoomChangeListener as RoomRequestListener
import unnamed.SelectionListener as SearchDatesListener
import unnamed.CalendarHostCallback as SearchHostCallback
import unnamed.HostCallbackProvider as SearchHostProvider
import unnamed.SearchRequestListenerProvider

class CalendarFragmentV2 : BaseFragment() {



    private var searchListener: SearchDatesListener? = null
    private var roomRequestListener: RoomRequestListener? = null
    /**
     * Set in onAttach, which runs before onViewCreated, so the tracker and presenter receive it;
     * stays null if the context is not a SearchHostProvider.
     */
    private var hostCallback: SearchHostCallback? = null
    private var calendarPresenter: CalendarPresenter? = null
    private var analyticsTracker: CalendarAnalyticsTracker? = null

    private var checkInDate: SearchDate? = null
    private var checkOutDate: SearchDate? = null
    private var bookingFlag: Boolean = false

    private var roomsConfig: RoomsConfig? = null

    private var apiDataInfo: ApiDataInfo? = null

    private var sourceTag: String? = null

    private var pageType: String? = null

    private var microStaySlot: MicroStaySlot? = null

    companion object {

        /**
         * Shared by every instance through the companion. It is written in setupCalendar and read
         * in fetchRoomDetails, so the write must come first.
         */
        var maxRoomCount = 0

        fun newInstance(): CalendarFragmentV2 {
            return CalendarFragmentV2()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.calendar_fragment_search_v2, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments or without the opening config, the fragment removes itself and skips
        // all setup.
        if (arguments == null) {
            closeFragment()
            return
        }

        val config = arguments?.getParcelable<CalendarInitProvider>("calendar_opening_config")
        if (config == null) {
            closeFragment()
            return
        }

        // Fields are filled before the tracker is built so it receives the provider's dates and
        // rooms config rather than nulls.
        applyProvider(config)

        analyticsTracker = CalendarAnalyticsTracker(checkInDate, checkOutDate,
                roomsConfig, hostCallback, config.trackingLabel, config.roomCount)

        // If the activity is not a provider the listeners stay null, and selection forwarding
        // through ?. does nothing.
        val activity = mActivity
        if (activity is SearchRequestListenerProvider) {
            searchListener = activity.getSearchDatesListener()
            roomRequestListener = activity.getRoomRequestListener()
        }

        setupCalendar(config,
                arguments?.getParcelable<SearchData>("search_data"),
                arguments?.getParcelable("hotel_page_init"))
    }

    private fun setupCalendar(config: CalendarInitProvider, data: SearchData?, hotelPageInitModel: HotelPageInitModel?) {
        val calendarValue = AppConfigHolder.getInstance().getMaxRoomCount(1).toInt()

        CalendarFragmentV2.maxRoomCount = calendarValue

        // The presenter comes from the pager layout, so this needs the inflated view and cannot
        // run before onViewCreated.
        val calendarContainer = requireView().findViewById<CalendarPageLayoutV2>(R.id.cfs_calendar_viewV2 )
        calendarPresenter = calendarContainer.getCalendarPagerPresenter()
        calendarPresenter?.setHostCallback(hostCallback)
        calendarPresenter?.setRoomRequestListener(roomRequestListener)
        calendarContainer.setGaDimensions()

        calendarPresenter?.setFlags(config.flags)
        calendarPresenter?.setSearchData(data)
        calendarPresenter?.setHotelPageInitModel(hotelPageInitModel)

        val roomCount = config.guestCount
        val guestCount = config.roomCount

        // Listeners are attached before the calendar is loaded.
        attachCalendarListeners()

        fetchRoomDetails(guestCount, roomCount)
    }


    private fun attachCalendarListeners() {
        calendarPresenter?.setSelectionCallback(object : CalendarListener {
            override fun onCancel() {}
            override fun onSelected(type: Int, checkInDate: SearchDate, checkOutDate: SearchDate, isFlexible: Boolean, roomsConfig: RoomsConfig, roomVm: SelectedRoomCategoryVm?) = onDatesChanged(checkInDate, checkOutDate, isFlexible, roomsConfig, roomVm)

        })

        // Room changes are only tracked; they do not update the stored fields or notify the search
        // listener.
        calendarPresenter?.setRoomChangeListener { type, checkIn, checkOut, roomsConfig, roomVm ->
            handleRoomSelected(type, checkIn, checkOut, roomsConfig, roomVm)
        }
    }
    private fun handleRoomSelected(type: Int, checkIn: SearchDate?, checkOut: SearchDate?, roomsConfig: RoomsConfig?, roomVm: SelectedRoomCategoryVm?) {
        // Only change type 2 is tracked; every other type is ignored.
        if (type == 2) {
            analyticsTracker?.trackRoomsChanged(roomsConfig)
        }
    }

    /**
     * Compares the selection with the stored state before overwriting it. For example, same dates
     * with a new rooms config gives isDateChanged false and isRoomChanged true, so only
     * roomsConfig is replaced. The listener and tracker are called on every selection either way.
     */
    private fun onDatesChanged(checkIn: SearchDate, checkOut: SearchDate, isFlexible: Boolean,
                               roomsConfig: RoomsConfig, area: SelectedRoomCategoryVm?) {
        // isSameDates is false while either stored date is null, so the first selection always
        // counts as a date change.
        val isDateChanged = !isSameDates(checkIn, checkOut)
        val isRoomChanged = !isSameRoomsConfig(roomsConfig)
        val source = calendarPresenter?.getScreenName()

            if (isDateChanged) {
                checkInDate = checkIn
                checkOutDate = checkOut
            }
            if (isRoomChanged) {
                updateRoomsConfig(roomsConfig)
            }
            searchListener?.onSelection(checkIn, checkOut, isFlexible, roomsConfig, true, area)
            analyticsTracker?.trackSelection(checkIn, checkOut, roomsConfig, isDateChanged, isRoomChanged, source, null, sourceTag)
    }

    /**
     * A null config is replaced by RoomsConfig.get(); calls from onDatesChanged always pass
     * non-null.
     */
    private fun updateRoomsConfig(roomsConfig: RoomsConfig?) {
        if (roomsConfig == null) {
            this.roomsConfig = RoomsConfig.get()
        } else {
            this.roomsConfig = roomsConfig
        }
    }

    /**
     * Builds one room detail entry capped at 4 guests, with the room limit taken from the shared
     * maxRoomCount.
     */
    private fun fetchRoomDetails(guestCount: Int, roomCount: Int) {
        val roomViewDetailList = mutableListOf<RoomViewDetailVm>()
        val roomDateVm = RoomDateVm()
        val roomViewDetail = RoomViewDetailVm()
        roomViewDetail.visibleMaxGuestsPerRoom = 4
        roomViewDetail.maxGuestsPerRoom = 4
        roomViewDetailList.add(roomViewDetail)

        roomDateVm.roomViewDetailVms = roomViewDetailList

        roomDateVm.maxRooms = CalendarFragmentV2.maxRoomCount

        // For a count of 4 the presenter's tab selection is cleared with null before loading.
        if (guestCount == 4) {
            calendarPresenter?.setTabSelection(null)
        }

        val roomRequestFactory = RoomDetailsRequestFactory()

        val builder = roomRequestFactory.build(
                checkInDate?.copy(), checkOutDate?.copy(), roomsConfig?.copy(), bookingFlag, roomDateVm, null, null, null, guestCount,microStaySlot)

        // The request and the opening tab go to the presenter only when the builder returns a request
        // (both dates known). The tracking below runs either way.
        if (builder != null) {
            calendarPresenter?.setCalendarRequest(builder)
            calendarPresenter?.loadCalendar(guestCount, roomCount, null)
        }

        trackAvailability(roomCount)
        analyticsTracker?.trackGuestCount(roomCount)
    }
    /**
     * sourceTag receives pageLabel and pageType receives sourceLabel, and bookingFlag holds
     * flexibleDates; keep this mapping in mind when reading the tracking calls.
     */
    private fun applyProvider(provider: CalendarInitProvider) {
        this.checkInDate = provider.checkInDate
        this.checkOutDate = provider.checkOutDate
        this.roomsConfig = provider.roomsConfig
        this.bookingFlag = provider.flexibleDates
        this.apiDataInfo = provider.apiDataInfo
        this.sourceTag = provider.pageLabel
        this.pageType = provider.sourceLabel
        this.microStaySlot = provider.microStaySlot
    }


    /**
     * Runs before onViewCreated, so hostCallback is ready when the tracker and presenter are set
     * up.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (getContext() is SearchHostProvider) {
            hostCallback = (getContext() as SearchHostProvider?)?.getHostCallback()
        }
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    /**
     * commit() is asynchronous, so the fragment is removed after the current view-creation
     * callback returns.
     */
    private fun closeFragment() {
        fragmentManagerSafe.beginTransaction()
                .remove(this)
                .commit()
    }

    /**
     * True only when both stored dates exist and equal the given ones.
     */
    private fun isSameDates(checkIn: SearchDate?, checkOut: SearchDate?): Boolean {
        return checkInDate != null  && checkOutDate != null && checkInDate == checkIn && checkOutDate == checkOut
    }

    /**
     * Two null configs count as the same.
     */
    private fun isSameRoomsConfig(roomsConfig: RoomsConfig?): Boolean {
        return this.roomsConfig == roomsConfig
    }

    /**
     * The tab index the presenter gives for the count is sent with the source and page labels.
     */
    private fun trackAvailability(guestCount: Int) {
        analyticsTracker?.trackCalendarLoaded(sourceTag, calendarPresenter?.getTabIndex(guestCount), pageType)
    }

    override fun getScreenName(): String {
        return "Calendar Fragment V2"
    }
}
