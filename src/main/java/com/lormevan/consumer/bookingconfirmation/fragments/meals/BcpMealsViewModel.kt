package com.lormevan.consumer.bookingconfirmation.fragments.meals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.SearchDate
import com.lormevan.consumer.search.calendar.CalendarData
import unnamed.ApiEndpoints
import unnamed.ApiRequestBuilder
import unnamed.BaseRequestManager
import unnamed.BookingCalendarRepository
import unnamed.ResponseListener

/**
 * The meals page's booking (GET bookings/{id}, by the id the page is opened with) and its stay dates. The
 * calendar repository that DaggerAppComponent hands in holds the search's dates, not the booking's: it is not read.
 */
class BcpMealsViewModel(@Suppress("UNUSED_PARAMETER") repository: BookingCalendarRepository) : ViewModel() {

    val booking = MutableLiveData<Booking>()

    fun loadBooking(bookingId: String?) {
        BaseRequestManager().startRequest(ApiRequestBuilder(Booking::class.java).get().url(ApiEndpoints.getModificationBookingUrl(bookingId))
            .listener(object : ResponseListener<Booking>() {
                override fun onResponse(response: Booking?) {
                    response?.let { booking.value = it }
                }
            }).build())
    }

    /** The booking's check-in and check-out; the search's dates are left as they are. */
    fun stayDates(booking: Booking): CalendarData =
        CalendarData(SearchDate.getDefaultSearchDate(booking.checkin), SearchDate.getDefaultSearchDate(booking.checkout), false)
}
