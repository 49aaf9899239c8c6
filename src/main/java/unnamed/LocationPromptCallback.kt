package unnamed

import com.lormevan.consumer.core.api.model.LocationData

/** What a location prompt reports back to the screen that shows it. */
interface LocationPromptCallback {
    fun onRetry()

    fun onCancel()

    fun onPermissionDenied()

    fun onError()

    fun onSkip()

    fun onLocationReceived(availableLocation: LocationData)

    fun shouldShowPermissionRationale(): Boolean
}
