package com.lormevan.consumer.hotel_v2.model.bindingmodels

/** What a rate plan row of a room category's card shows: its name and prices. */
data class HotelMrcBundleItemBinderNew(
    val name: String,
    val bundleId: Int,
    val slasherPrice: String,
    val price: String,
    val isSelected: Boolean,
    val config: String,
    val discountPercentage: String
)
