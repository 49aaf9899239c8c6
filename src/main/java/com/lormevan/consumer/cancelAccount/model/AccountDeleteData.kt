/*
 * Pairs a widget id with its widget data, read by Gson from the widget_id and data keys; both
 * default to null.
 */
package com.lormevan.consumer.cancelAccount.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountDeleteData(
    @SerializedName("widget_id")
    val widgetId: Int? = null,
    @SerializedName("data")
    val widgetData: WidgetData? = null) : Parcelable
