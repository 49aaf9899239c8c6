package unnamed

/** Defaults for values that may be missing, as a booking card reads them. */
object SafeUtils {

    @JvmStatic
    fun stringOrDefault(value: String?, fallback: String?): String? = if (value.isNullOrEmpty()) fallback else value

    @JvmStatic
    fun intOrDefault(value: Int?, fallback: Int): Int = value ?: fallback

    /** An icon code sent as text; 0 when missing or not a number. */
    @JvmStatic
    fun intOrZero(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0

    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true

    /** The millis from now until the time given (negative once it is past). */
    @JvmStatic
    fun millisUntil(time: Long): Long = time - System.currentTimeMillis()
}
