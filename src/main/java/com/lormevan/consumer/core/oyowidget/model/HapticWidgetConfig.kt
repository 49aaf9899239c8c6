/*
 * Holds an optional haptic type and an integer count, read by Gson from snake_case JSON keys and
 * passed between components as a Parcelable.
 */
package com.lormevan.consumer.core.oyowidget.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class HapticWidgetConfig(
    @SerializedName("haptic_type")
    val hapticType: String? = null,
    @SerializedName("haptic_count")
    val hapticCount: Int = 0
): Parcelable
