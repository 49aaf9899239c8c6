/*
 * Handles a date-and-rooms choice in three steps. It switches the fragment to recommendations or
 * search results by source type. It hands the choice to the presenter on a background executor. It
 * records the dates and guests in the shared user search intent config.
 */
package com.lormevan.consumer.home.v3.view

import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.SearchDate
import unnamed.VersionConfigManager
import unnamed.BackgroundExecutor
import unnamed.DateSelectionData

class SearchSelectionHandler(
    private val sourceProvider: SearchSourceProvider,
    private val fragment: HomeFragmentV3
) : (SearchDate?, SearchDate?, RoomsConfig?) -> Unit {

    override fun invoke(checkInDate: SearchDate?, checkoutDate: SearchDate?, roomsConfig: RoomsConfig?) {
        // Only the exact string "reco" shows recommendations, and any other value shows search
        // results.
        if (sourceProvider.sourceType == "reco"){
          fragment.showRecommendations()
        } else {
            fragment.showSearchResults()
        }
        // This runs on another thread, so the presenter may get the selection after invoke has
        // returned.
        BackgroundExecutor.getInstance().execute {
            dispatchDateSelection(fragment,checkInDate, checkoutDate, roomsConfig)
        }
        val userSearchIntentConfig = VersionConfigManager.getInstance().userSearchIntentConfig
        // If dateGuestData is null, nothing is recorded, and a null date or rooms argument sets
        // the matching field to null.
        userSearchIntentConfig.dateGuestData.let {
            it?.checkIn = checkInDate?.date
            it?.checkOut = checkoutDate?.date
            it?.guestConfigList = roomsConfig?.bookingGuestsConfigList
        }
    }

    companion object {
        /**
         * Bundles the three nullable values into one DateSelectionData and passes it to the
         * presenter, doing nothing when presenter() returns null.
         */
        fun dispatchDateSelection(
            fragment: HomeFragmentV3,
            checkInDate: SearchDate?,
            checkoutDate: SearchDate?,
            roomsConfig: RoomsConfig?
        ) {
            fragment.presenter()?.setWidgetListener(
                DateSelectionData(checkInDate, checkoutDate, roomsConfig)
            )
        }
    }
}
