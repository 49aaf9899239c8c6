package com.lormevan.consumer.softcheckin.manualCheckIn.or

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The separator's text. */
@Parcelize
data class OrWidgetWidgetData(val title: String? = null) : Parcelable
