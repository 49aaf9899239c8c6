package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One field of a search set up in advance (a home header's or a page's search bar): its key and
 * value go with the search request, the same way the search screen hands them on ("search_fields").
 */
@Parcelize
data class SearchField(
    @SerializedName("key") val key: String?,
    @SerializedName("value") val value: String?
) : Parcelable
