package unnamed

/**
 * Posted on the app's EventBus when a location permission request ends (GenericBottomSheet posts
 * it after the user grants); screens hear it through LocationPermissionStream.
 */
data class PermissionResultEvent(val isGranted: Boolean, val forcePopup: Boolean) {

    fun isPermissionGranted(): Boolean = isGranted

    /** A forced popup asks the listening screen to check the location status again. */
    fun shouldRefresh(): Boolean = forcePopup
}
