package com.lormevan.consumer.softcheckin.widgets.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.parcelize.Parcelize

/** The room number entry's title, room texts, confirm CTA and the message shown before a number is typed. */
@Parcelize
data class RoomNumberWidgetData(
    val title: String? = null,
    @SerializedName("room_title") val roomTitle: String? = null,
    @SerializedName("room_subtitle") val roomSubtitle: String? = null,
    @SerializedName("fallback_room_text") val fallBackRoomText: String? = null,
    val cta: CTA? = null
) : Parcelable
