package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import unnamed.DateRoomSelectionVm

/**
 * The results' date-and-guest header: the server's texts for its blocks, or the search's own stay
 * and rooms ([dateRoomSelectionVm]), which come first.
 */
class SearchResultsHeaderDateGuestConfig(
    @SerializedName("data") val data: SearchResultsHeaderDateGuestData? = null
) : OyoWidgetConfig() {

    @Transient
    var dateRoomSelectionVm: DateRoomSelectionVm? = null

    fun hasDateRoomSelectionVm() = dateRoomSelectionVm != null

    override fun getType() = "search_results_header_date_guest"
    override fun getTypeInt() = 334

    data class SearchResultsHeaderDateGuestData(
        @SerializedName("check_in") val checkIn: DateGuestBlock? = null,
        @SerializedName("check_out") val checkOut: DateGuestBlock? = null,
        @SerializedName("room") val room: DateGuestBlock? = null,
        @SerializedName("separator_text") val separatorText: String? = null
    )

    /** A block's title and the line under it. */
    data class DateGuestBlock(
        @SerializedName("title") val title: String? = null,
        @SerializedName("sub_title") val subTitle: String? = null
    )
}
