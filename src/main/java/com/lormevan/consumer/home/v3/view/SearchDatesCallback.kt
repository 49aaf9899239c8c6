package com.lormevan.consumer.home.v3.view

import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.SearchDate
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm
import unnamed.DateSelectionData
import unnamed.HomeFragmentView
import unnamed.SelectionListener

/**
 * Hears the stay picked on the home page's calendar: a stay other than the one the calendar opened
 * on ([data]) shows its dates in the home page's search bar.
 */
class SearchDatesCallback(
    private val data: DateSelectionData,
    private val view: HomeFragmentView
) : SelectionListener {

    override fun onSelection(
        checkInDate: SearchDate?,
        checkOutDate: SearchDate?,
        isFlexible: Boolean,
        roomsConfig: RoomsConfig?,
        roomsChanged: Boolean,
        selectedRoomCategoryVm: SelectedRoomCategoryVm?
    ) {
        // The calendar reports its selection even when nothing changed.
        if (checkInDate == data.checkInDate && checkOutDate == data.checkOutDate && !roomsChanged) {
            return
        }
        view.showSearchResults(checkInDate?.date, checkOutDate?.date, isFlexible)
    }
}
