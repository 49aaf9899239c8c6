package unnamed

import com.lormevan.consumer.core.api.model.GenericCTA

/** What a guest row of the dynamic guest picker asks its room. */
interface RoomWidgetGuestListener {
    fun onMaxLimitReached()

    fun onGuestCountChanged(key: String, count: Int)

    fun canUpdateGuest(key: String): Boolean

    fun onCtaClicked(subCategoryCta: GenericCTA)

    fun canDecreaseGuest(key: String): Boolean

    fun onExpandableStateChanged(categoty: String?, isExpanded: Boolean)
}
