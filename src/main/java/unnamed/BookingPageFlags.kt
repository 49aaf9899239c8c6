package unnamed

/*
 * The booking page's switches in the app's version config. The version info that the server
 * sends has no field for them yet, so each stays off: the page shows the plain booking info
 * widget and fetches no location ahead.
 */

/** Whether type 189 is the modal booking info widget (ModalBookingInfoConfig) rather than BookingInfoConfig. */
fun VersionConfigManager.isModalBookingInfoEnabled(): Boolean = false

/** Whether the booking page fetches the device's position for its location widgets when it loads. */
fun VersionConfigManager.shouldTrackBooking(): Boolean = false
