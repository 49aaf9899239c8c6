package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The booking's status as the confirmation page's status view shows it, handed from the bottom
 * sheet widget to the screen.
 */
@Parcelize
class BookingStatusData : Parcelable
