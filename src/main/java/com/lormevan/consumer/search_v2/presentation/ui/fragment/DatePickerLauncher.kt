package com.lormevan.consumer.search_v2.presentation.ui.fragment

import androidx.core.os.bundleOf
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.search.calendar.CalendarData
import com.lormevan.consumer.search.calendar.CalendarFragment
import com.lormevan.consumer.search.calendar.CalendarInitProvider
import unnamed.CalendarLogParam
import unnamed.CalendarRequest
import unnamed.DateSelectionData
import unnamed.SearchViewModel
import unnamed.SelectionListener

/**
 * A screen that lets the user pick the stay of its search on the search calendar: the stay picked
 * goes into the screen's search view model, then to the screen's callback.
 */
interface DatePickerLauncher {

    fun openDatePicker(data: DateSelectionData)

    /** Opens the calendar on the stay in [data], on top of [activity]. */
    fun launchDatePicker(
        data: DateSelectionData,
        activity: BaseActivity,
        viewModel: SearchViewModel,
        callback: SelectionListener
    ) {
        val request = CalendarRequest(data.checkInDate, data.checkOutDate, data.roomsConfig, false, null, 0, null)
        val initProvider = CalendarInitProvider(
            0, 0, data.checkInDate, data.checkOutDate, data.roomsConfig, null, false,
            CalendarLogParam("Home Page", "Home Page", "Search Widget Date Config"), null, 0
        )
        val calendar = CalendarFragment.newInstanceWith(request)
        calendar.arguments = bundleOf(
            "calendar_opening_config" to initProvider,
            "calendar_opening_from" to "Home Page"
        )
        calendar.selectionListener = SelectionListener { checkIn, checkOut, isFlexible, roomsConfig, roomsChanged, category ->
            viewModel.setCalendarData(CalendarData(checkIn, checkOut, roomsConfig))
            callback.onSelection(checkIn, checkOut, isFlexible, roomsConfig, roomsChanged, category)
        }
        activity.showDialogFragment(calendar, true, "calendar_fragment")
    }
}
