package unnamed

/** The app's strings under the name that the profile's view model gives them. */
object ResourceHelper {
    @JvmStatic
    fun getString(stringRes: Int): String = ResourceUtils.getString(stringRes)
}
