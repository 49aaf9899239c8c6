package com.lormevan.consumer.bookingconfirmation.fragments.referral

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lormevan.consumer.oyocash.model.OyoCashInteractor
import com.lormevan.consumer.oyocash.model.OyoCashInviteEarnResponse
import com.lormevan.consumer.search.calendar.CalendarData
import unnamed.AppDispatchers
import unnamed.CalendarRepository
import unnamed.LaunchCalendarModule
import unnamed.ResponseListener

/**
 * The booking confirmation's referral page: the booking it follows (from the page's arguments),
 * the next stay that it offers and the user's referral code that it shares (loaded as the referral page loads it).
 */
class BcpReferralViewModel(
    savedStateHandle: SavedStateHandle,
    calendarRepository: CalendarRepository,
    private val launchCalendarModule: LaunchCalendarModule,
    dispatchers: AppDispatchers,
) : ViewModel() {

    val bookingId: String? = savedStateHandle["booking_id"]

    fun nextStay(): CalendarData = launchCalendarModule.getCalendarData()

    val referralCode = MutableLiveData<String>()

    init {
        OyoCashInteractor().fetchReferralData(object : ResponseListener<OyoCashInviteEarnResponse>() {
            override fun onResponse(response: OyoCashInviteEarnResponse?) {
                response?.data?.referralCode?.let { referralCode.value = it }
            }
        })
    }
}
