package unnamed

/** The analytics client id of this installation: the app's device id. */
object ClientIdProvider {
    @JvmStatic
    fun getId(): String? = DeviceIdProvider.getDeviceId()
}
