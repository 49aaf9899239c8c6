package unnamed

/** The screen that holds the booking page's nearby screen (BcpNearbyFragment): it closes it. */
interface BcpNearbyHost {
    fun close()
}
