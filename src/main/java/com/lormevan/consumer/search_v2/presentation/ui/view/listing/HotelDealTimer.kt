/*
 * Counts down to a mystery deal's end, refreshing the deal view's timer text once a second and
 * hiding the view when time runs out.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing

import android.os.CountDownTimer
import android.view.View
import com.lormevan.consumer.search.results.listing.v2.views.MysteryDealView

class HotelDealTimer(private val mysteryDealView:MysteryDealView, timeInMilli: Long): CountDownTimer(timeInMilli, 1000L) {
    override fun onFinish() {
        mysteryDealView.mCountDownTimer?.cancel()
        mysteryDealView.visibility = View.GONE
    }

    override fun onTick(remainingTime: Long) {
        mysteryDealView.setDealTimerText(remainingTime)
    }
}
