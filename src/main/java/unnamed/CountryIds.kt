package unnamed

object CountryIds {
    /** The interval (ms) within which repeated taps on a throttled view are ignored. */
    const val DELAY_2000_MS = 2000L

    /** The cities the quick-nav widget shows a Malaysian user when its section names none. */
    val MALAYSIA_COUNTRY_ID: List<Int> = emptyList()
}
