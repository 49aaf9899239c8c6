package unnamed

/** A tab layout's theme: its selected-tab indicator (TabLayoutThemeKt); a null colour keeps the layout's own. */
class TabLayoutTheme(val indicator: Indicator) {
    class Indicator(val color: Int?)
}
