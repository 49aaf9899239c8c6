package com.lormevan.consumer.softcheckin.manualCheckIn.location

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.parcelize.Parcelize

/** The location step's text and the CTA that checks the guest in where they stand. */
@Parcelize
data class LocationWidgetData(
    val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    val cta: CTA? = null
) : Parcelable
