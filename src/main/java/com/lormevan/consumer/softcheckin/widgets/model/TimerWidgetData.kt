package com.lormevan.consumer.softcheckin.widgets.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The countdown's title, subtitle and description. */
@Parcelize
data class TimerWidgetData(
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null
) : Parcelable
