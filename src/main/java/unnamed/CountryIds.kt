package unnamed

object CountryIds {
    /** The interval (ms) within which repeated taps on a throttled view are ignored. */
    const val DELAY_2000_MS = 2000L

    /** The cities the quick-nav widget shows a Malaysian user when its section names none. */
    val MALAYSIA_COUNTRY_ID: List<Int> = emptyList()

    /** The aspect ratio that a multimedia row sends for "the default" (MultiMediaWidgetContainer shows 1.5). */
    @JvmField
    val DEFAULT_ASPECT_RATIO: Number = 0f

    /** The dp a multimedia row's one item leaves of the screen's width, and each item of several. */
    const val SINGLE_ITEM_MARGIN = 32
    const val MULTI_ITEM_MARGIN = 72
}
