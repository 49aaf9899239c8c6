/*
 * Holds the widget's heading, sub-heading and list of content items; Gson maps the snake_case
 * keys, absent ones stay null, and Parcelize lets it be written to a Parcel.
 */
package com.lormevan.consumer.cancelAccount.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WidgetData(@SerializedName("heading") val heading : String? = null , @SerializedName("sub_heading") val subHeading: String? = null, @SerializedName(
    "content"
) val contentList: List<Content> ?= null) : Parcelable
