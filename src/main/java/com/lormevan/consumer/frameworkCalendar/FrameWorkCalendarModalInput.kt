package com.lormevan.consumer.frameworkCalendar

import android.os.Parcelable
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.squareup.timessquare.CalendarPickerView.SelectionMode
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * What opens the framework calendar (its "bundleInputRangeCalendar" argument): how many days it
 * shows from the start day, how days are picked, the days already taken, and the cta whose request
 * gets the chosen checkout.
 */
@Parcelize
data class FrameWorkCalendarModalInput(
    val days: Int? = null,
    val startDate: Date? = null,
    val mode: SelectionMode? = null,
    val isRangeEnabled: Boolean = false,
    val isSingleDayAllowed: Boolean = false,
    val isOpenEnded: Boolean = false,
    val disabledDates: List<Date>? = null,
    val maxRange: Int? = null,
    val cta: CTA? = null
) : Parcelable
