package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.SearchData
import kotlinx.parcelize.Parcelize

/** What the home page's search widget shows: the search bar, the dates and guests row and its button. */
@Parcelize
data class SearchWidgetData(
    @SerializedName("search_data") val searchData: SearchData?,
    @SerializedName("date_pax_data") val datePaxData: DatePaxData?,
    @SerializedName("search_button_cta") val searchButtonCta: SearchButtonCta?,
) : Parcelable

/** The dates and guests row: its two labels and the guests as "rooms,adults,children". */
@Parcelize
data class DatePaxData(
    @SerializedName("dates_title") val datesTitle: String?,
    @SerializedName("guests_title") val guestsTitle: String?,
    @SerializedName("pax") val pax: String?,
) : Parcelable

/** The search widget's button. */
@Parcelize
data class SearchButtonCta(@SerializedName("title") val title: String?) : Parcelable
