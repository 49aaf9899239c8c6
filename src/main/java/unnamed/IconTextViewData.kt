package unnamed

import com.lormevan.consumer.api.model.OyoIcon

/** A text for an icon-text view, whose icon is set apart (by URL). */
data class IconTextViewData(
    override val text: String?,
    override val icon: OyoIcon? = null,
    override val iconName: String? = null,
    override val color: String? = null,
) : IconModel
