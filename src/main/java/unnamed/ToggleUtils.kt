package unnamed

/** A switch's state as the analytics labels name it. */
object ToggleUtils {
    @JvmStatic
    fun getStateLabel(isOn: Boolean): String = if (isOn) "On" else "Off"
}
