package com.lormevan.consumer.bookingconfirmation.fragments.meals

import androidx.lifecycle.ViewModel
import com.lormevan.consumer.search.calendar.CalendarData
import unnamed.BookingCalendarRepository

/** The booking's stay dates for the meals page. */
class BcpMealsViewModel(private val repository: BookingCalendarRepository) : ViewModel() {

    fun stayDates(): CalendarData = repository.getCalendarData()
}
