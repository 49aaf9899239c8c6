package com.lormevan.consumer.bookingconfirmation.fragments.meals

import com.lormevan.consumer.search.calendar.CalendarData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.DateUtils

/**
 * The days of a stay that meals can be added to: one per night, from check-in to the day before
 * check-out.
 */
class BcpMealsHelper {

    companion object {
        /** The meal types that a day offers, as the food menu's meal_type. */
        val MEAL_TYPES = arrayOf("Breakfast", "Lunch", "Dinner")
    }

    fun mealDays(stay: CalendarData): List<String> {
        val checkIn = stay.checkInDate?.calendar ?: return emptyList()
        val checkOut = stay.checkOutDate?.calendar ?: return emptyList()
        val format = SimpleDateFormat("EEE, d MMM", Locale.getDefault())
        val day = checkIn.clone() as Calendar
        return List(maxOf(DateUtils.daysBetween(checkIn, checkOut), 0)) {
            format.format(day.time).also { day.add(Calendar.DAY_OF_MONTH, 1) }
        }
    }
}
