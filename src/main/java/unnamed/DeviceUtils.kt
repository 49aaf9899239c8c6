package unnamed

/** The device's id as the app sends it. */
object DeviceUtils {
    @JvmStatic
    fun getUniqueDeviceId(): String = DeviceIdProvider.getDeviceId()
}
