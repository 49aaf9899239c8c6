package com.lormevan.consumer.core.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The search bar's text that the user's last search intent gives: title, subtitle and loading text. */
@Parcelize
data class SearchData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("loading_text") val loadingText: String? = null,
) : Parcelable
