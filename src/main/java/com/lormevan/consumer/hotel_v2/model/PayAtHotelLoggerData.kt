package com.lormevan.consumer.hotel_v2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import com.lormevan.consumer.core.ga.models.GaDimensionMap

/**
 * The listing and pricing facts of a pay-at-hotel booking that the payment page logs with it.
 */
@Parcelize
data class PayAtHotelLoggerData(
    val isPAHSelected: Boolean?,
    val isPriceFilterSelected: Boolean?,
    val selectedLocation: String?,
    val searchText: String?,
    val listingGaDimension: @RawValue GaDimensionMap?,
    val bookingSource: String?,
    val reasonsToStay: String?,
    val urgencyText: String?,
    val finalPrice: Double?,
    val actualPrice: Double?,
    val discount: Double?,
    val isMysteryOffer: Boolean
) : Parcelable
