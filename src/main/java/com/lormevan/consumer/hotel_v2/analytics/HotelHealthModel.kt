package com.lormevan.consumer.hotel_v2.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the listing knew of the hotel when it opened it, handed to the hotel page's health events. */
@Parcelize
class HotelHealthModel : Parcelable
