package unnamed

/** What the results map reports to the search session: taps on a hotel marker or on a cluster. */
interface MapActionHandler {
    fun onMarkerTapped()
    fun onClusterTapped()
}
