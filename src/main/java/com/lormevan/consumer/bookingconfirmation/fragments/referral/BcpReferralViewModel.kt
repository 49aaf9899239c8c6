package com.lormevan.consumer.bookingconfirmation.fragments.referral

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lormevan.consumer.search.calendar.CalendarData
import unnamed.ApiEndpoints
import unnamed.AppDispatchers
import unnamed.CalendarRepository
import unnamed.LaunchCalendarModule

/**
 * The booking confirmation's referral page: the booking it follows (from the page's arguments),
 * the next stay that it offers and the link that it shares.
 */
class BcpReferralViewModel(
    savedStateHandle: SavedStateHandle,
    calendarRepository: CalendarRepository,
    private val launchCalendarModule: LaunchCalendarModule,
    dispatchers: AppDispatchers,
) : ViewModel() {

    val bookingId: String? = savedStateHandle["booking_id"]

    fun nextStay(): CalendarData = launchCalendarModule.getCalendarData()

    fun referralLink(): String = ApiEndpoints.getReferralUrl()
}
