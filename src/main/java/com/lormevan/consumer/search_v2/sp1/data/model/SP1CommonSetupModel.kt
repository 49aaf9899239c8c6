package com.lormevan.consumer.search_v2.sp1.data.model

import com.lormevan.consumer.search.calendar.CalendarData

/**
 *
 * Common setup data for Search Page 1, such as booking source, calendar data and GA screen and category.
 * Setters ignore null values.
 *
 * @param calendarData the calendar data currently in use.
 * */
data class SP1CommonSetupModel(private var calendarData: CalendarData = CalendarData.createDefault(false),
                               private var bookingSource: String = "",
                               private var gaScreen: String = "Search Page 1",
                               private var gaCategory: String = "Search Page 1") {

    /**
     * calendarData starts from the default calendar data, so this getter never returns null.
     */
    fun getCalendarData(): CalendarData = calendarData

    fun getBookingSource(): String = bookingSource

    fun getGaCategory(): String = gaCategory

    fun getGaScreen(): String = gaScreen

    /**
     * A null argument leaves the current value unchanged, so these setters can never clear a field
     * back to its default.
     */
    fun setBookingSource(bookingSource: String?) {
        bookingSource?.let { this.bookingSource = it }
    }

    fun setCalendarData(calendarData: CalendarData?) {
        calendarData?.let { this.calendarData = it }
    }

    fun setGaCategory(gaCategory: String?) {
        gaCategory?.let { this.gaCategory = it }
    }

    fun setGaScreen(gaScreen: String?) {
        gaScreen?.let { this.gaScreen = it }
    }
}
