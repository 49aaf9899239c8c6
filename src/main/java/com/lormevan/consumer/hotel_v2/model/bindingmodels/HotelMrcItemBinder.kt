package com.lormevan.consumer.hotel_v2.model.bindingmodels

/** What a room category's card shows: its name, image, prices and size. */
data class HotelMrcItemBinder(
    val title: String,
    val imageUrl: String,
    val categoryId: Int,
    val subtitle: String,
    val slasherPrice: String,
    val payableAmount: String,
    val isSelected: Boolean,
    val maxAllowedOccupancy: String,
    val roomArea: String,
    val discountPercentage: String
)
