package unnamed

import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.SearchDate

/** The stay a home date picker opens on: check-in, check-out and rooms, each null when not chosen yet. */
data class DateSelectionData(
    val checkInDate: SearchDate?,
    val checkOutDate: SearchDate?,
    val roomsConfig: RoomsConfig?
)
