package com.lormevan.consumer.core.api.model

import android.os.Parcelable
import com.lormevan.consumer.api.model.Filters
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The trip type picked in the calendar, with the filters that the search applies for it. */
@Parcelize
data class TripTypeFiltersData(
    @SerializedName("trip_type")
    val tripType: String? = null,
    @SerializedName("filters")
    val filters: Filters? = null
) : Parcelable
