package com.lormevan.consumer.frameworkCalendar

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.lormevan.consumer.bookingextension.ViewModel.BookingExtensionCalendarViewModal
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.CTAData
import com.lormevan.consumer.hotel_v2.model.common.CTARequest
import com.lormevan.consumer.hotel_v2.model.common.CTARequestBody
import com.squareup.timessquare.CellState.RangeState
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppDispatchers
import unnamed.CalendarProvider
import unnamed.DateUtils
import unnamed.FrameworkCalendarItemDay
import unnamed.FrameworkCalendarUseCase
import unnamed.HotelPolicyExtraData

/** Extending a booking: the calendar opens on the booking's checkout and a later day becomes the new one. */
@RunWith(RobolectricTestRunner::class)
class BookingExtensionCalendarTest {

    private fun day(fromToday: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, fromToday)
        return DateUtils.formatDate(calendar.time, DateUtils.API_FORMAT)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aDayAfterTheCheckoutIsWrittenAsTheNewCheckout() {
        val body = HotelPolicyExtraData().apply { put("checkout", day(3)) }
        val cta = CTA(ctaData = CTAData(request = CTARequest(url = "bookings/extend", body = CTARequestBody(body = body))))
        val extension = BookingExtensionCalendarViewModal(
            SavedStateHandle(mapOf("bundleInputExtensionBooking" to WidgetBookingExtensionModal(cta)))
        )
        extension.fetchCalendarInput()
        val input = extension.calendarInput.value!!

        val calendar = OyoFrameworkCalendarViewModal(
            SavedStateHandle(mapOf("bundleInputRangeCalendar" to input)),
            AppDispatchers(), FrameworkCalendarUseCase(CalendarProvider()), CalendarProvider()
        )
        calendar.startViewModal()
        idle()
        val items = calendar.items.value!!
        val checkout = items.indexOfFirst { it is FrameworkCalendarItemDay && it.date?.let { date -> DateUtils.formatDate(date, DateUtils.API_FORMAT) } == day(3) }
        // the booking's checkout is the taken day the extension starts from
        assertTrue((items[checkout] as FrameworkCalendarItemDay).isSelected)

        val later = items.indexOfFirst { it is FrameworkCalendarItemDay && it.date?.let { date -> DateUtils.formatDate(date, DateUtils.API_FORMAT) } == day(6) }
        calendar.onDayClicked(later)
        idle()
        val modal = calendar.buildBookingExtensionModal(input)
        assertEquals(day(6), modal.cta?.ctaData?.request?.body?.body?.getElement("checkout")?.asString)
        // the extended stay runs from the old checkout to the new one
        assertEquals(RangeState.FIRST, (items[checkout] as FrameworkCalendarItemDay).rangeState)
        assertEquals(RangeState.LAST, (items[later] as FrameworkCalendarItemDay).rangeState)
    }
}
