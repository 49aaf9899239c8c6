package com.lormevan.consumer.core.api.model

import android.os.Parcelable
import com.lormevan.consumer.api.model.Filters
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One trip type of the trip-type widget: its key, its selectable button and the filters it applies. */
@Parcelize
data class TripData(
    @SerializedName("trip_type")
    val tripType: String? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("filters")
    val filters: Filters? = null,
    @SerializedName("inclusion_type")
    val inclusionType: String? = null,
    @SerializedName("pax_combinations")
    val paxCombinations: List<String?>? = null,
    @SerializedName("min_limit")
    val minLimit: Int? = null
) : Parcelable {

    @Parcelize
    data class Cta(
        @SerializedName("is_selected")
        var isSelected: Boolean = false
    ) : Parcelable
}
