package unnamed

import androidx.compose.ui.graphics.Color

/** A colour packed in a Long, read through Compose's [Color]. */
object PackedColor {

    @JvmStatic
    fun equalsImpl(value: Long, other: Long): Boolean = value == other

    @JvmStatic
    fun hashCodeImpl(value: Long): Int = Color(value.toULong()).hashCode()

    @JvmStatic
    fun toStringImpl(value: Long): String = Color(value.toULong()).toString()
}
