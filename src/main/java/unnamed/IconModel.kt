package unnamed

import com.lormevan.consumer.api.model.OyoIcon

/**
 * A short text with an icon, as an icon-text view shows it: the icon as an OyoIcon, or by name
 * (an icon-font glyph), and an optional background colour.
 */
interface IconModel {
    val text: String?
    val icon: OyoIcon?
    val iconName: String?
    val color: String?
}

/** An IconModel of a text and an icon; a text colour is set on the view by the caller. */
@Suppress("UNUSED_PARAMETER")
fun IconModel(text: String?, icon: OyoIcon?, textColor: String? = null): IconModel = IconTextData(text, icon)

/** IconTextData under the name the offer hotels widget gives it (a sponsored tag). */
typealias IconImageTextModel = IconTextData

/** IconTextData under the name the single offer hotel widget gives it. */
typealias IconLabelConfig = IconTextData

/** A text with an optional icon (OyoIcon or glyph name) and background colour; as a one-liner, the text is its title. */
data class IconTextData(
    override val text: String?,
    override val icon: OyoIcon? = null,
    override val iconName: String? = null,
    override val color: String? = null,
) : IconModel, CategoryOneLinerModel {

    override fun getTitle(): CharSequence? = text
}

/**
 * A tag of a hotel card: its text, an OyoIcon (from an icon code) or an icon name, the icon's
 * colour, and the tag's background colour.
 */
data class IconTag(
    override val text: String?,
    override val icon: OyoIcon?,
    override val iconName: String?,
    val iconColor: String?,
    override val color: String?,
) : IconModel
