package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The GST details that the booking page's manage widget and the profile's GST row hand to the GST
 * sheet. Its callers only pass it on, so it holds no members yet.
 */
@Parcelize
class GstnData : Parcelable
