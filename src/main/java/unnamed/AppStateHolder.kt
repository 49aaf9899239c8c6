package unnamed

/** State of the app's session: the top recommended hotel that the session is about. */
object AppStateHolder {

    val sessionTracker = SessionTracker()

    class SessionTracker {
        var topRecoHotelId: String? = null
            private set

        fun updateSession(topRecoHotelId: String?) {
            this.topRecoHotelId = topRecoHotelId
        }
    }
}
