package unnamed

/** A view that a list styles by the name of a theme ("default", "black"). */
interface ThemedView {

    fun setViewThemeFromString(viewTheme: String)
}
