package unnamed

import com.lormevan.consumer.bookingconfirmation.model.api.NearbyPlaces

fun Double?.doubleOrZero(): Double = this ?: 0.0

fun Int?.intOrZero(): Int = this ?: 0

fun String?.isNullOrEmptyString(): Boolean = this == null || this.isEmpty()

fun List<NearbyPlaces>?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()
