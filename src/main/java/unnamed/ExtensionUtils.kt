package unnamed

import com.google.gson.JsonElement

/** Null-safe conversions of the referral page's values. */
object ExtensionUtils {
    @JvmStatic
    fun toIntOrZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun orDefault(value: String?, fallback: String): String = value ?: fallback

    /** The element when it is an object, else null. */
    @JvmStatic
    fun toExtraData(element: JsonElement?): JsonElement? = element?.takeIf { it.isJsonObject }
}
