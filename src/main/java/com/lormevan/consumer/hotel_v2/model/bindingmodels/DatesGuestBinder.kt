package com.lormevan.consumer.hotel_v2.model.bindingmodels

/**
 * What the dates-and-guests widget's layout binds: the widget title, the corporate message and
 * whether the corporate-booking section applies.
 */
data class DatesGuestBinder(
    val title: String,
    val corporateMessage: String,
    val isCorporateEligible: Boolean
)
