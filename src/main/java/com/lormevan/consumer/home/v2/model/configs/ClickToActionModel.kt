package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A call to action of a home widget: its label and the deep link or URL it opens. */
@Parcelize
data class ClickToActionModel(
    @SerializedName("title") val title: String?,
    @SerializedName("action_url") val actionUrl: String?
) : Parcelable
