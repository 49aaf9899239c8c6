package unnamed

object CountryIds {
    /** The interval (ms) within which repeated taps on a throttled view are ignored. */
    const val DELAY_2000_MS = 2000L
}
