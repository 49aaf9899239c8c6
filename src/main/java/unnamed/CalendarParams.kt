package unnamed

import com.lormevan.consumer.api.model.SearchDate

/** What the homes calendar opens with: the dates, the texts around the picker and the key its events are logged under. */
open class CalendarParams(
    val checkIn: SearchDate? = null,
    val checkOut: SearchDate? = null,
    val trackingKey: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val labelStart: String? = null,
    val labelEnd: String? = null,
    val infoText: String? = null,
    val selectionHint: String? = null
)
