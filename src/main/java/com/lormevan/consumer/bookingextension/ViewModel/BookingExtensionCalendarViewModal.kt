package com.lormevan.consumer.bookingextension.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal
import com.lormevan.consumer.frameworkCalendar.FrameWorkCalendarModalInput
import com.squareup.timessquare.CalendarPickerView.SelectionMode
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.BaseViewModel
import unnamed.MutableLiveState

/**
 * The booking-extension sheet's calendar input: the booking's checkout (the "checkout" of its
 * cta's request body, which the framework calendar later overwrites with the new one) is shown as
 * the day already taken, and a later day tapped after it becomes the extended checkout.
 */
class BookingExtensionCalendarViewModal(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val calendarInputMutable = MutableLiveState<FrameWorkCalendarModalInput>()
    val calendarInput: LiveData<FrameWorkCalendarModalInput> = calendarInputMutable

    fun fetchCalendarInput() {
        val modal = savedStateHandle.get<WidgetBookingExtensionModal>("bundleInputExtensionBooking")
        val checkout = modal?.cta?.ctaData?.request?.body?.body?.getElement("checkout")?.asString
        val checkoutDate = checkout?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }.getOrNull() }
        // days 0: the calendar runs for the configured number of days
        calendarInputMutable.value = FrameWorkCalendarModalInput(
            days = 0,
            startDate = checkoutDate,
            mode = SelectionMode.RANGE,
            isRangeEnabled = true,
            disabledDates = checkoutDate?.let { listOf(it) },
            cta = modal?.cta
        )
    }
}
