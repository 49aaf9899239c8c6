package unnamed

/** The booking source that a booking carries: the screens and widgets that led to it, each with its position. */
object BookingSourceUtil {

    @JvmStatic
    fun append(source: String?, key: String?, position: Int): String? = "${source.orEmpty()}|${key.orEmpty()}_$position"
}
