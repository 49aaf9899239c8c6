package com.lormevan.consumer.booking.model.widgets

/** A change to a booking card's payment part: updateType 1 applies data to it. */
class BookingCardWidgetState<T>(val updateType: Int? = null, val data: T? = null)
