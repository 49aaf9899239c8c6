package unnamed

import androidx.appcompat.app.AlertDialog
import com.lormevan.consumer.wizardplus.model.pageConfig.AlertPopupConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows a page config's alert popup over the navigator's activity, with the given message; its
 * button runs [onConfirm]. Each popup is logged for the screen it opens on.
 */
class AlertPopupPresenter(private val scope: CoroutineScope) {

    fun showAlertPopup(
        navigator: BaseActivityDialog, config: AlertPopupConfig, message: String?, screenName: String,
        onConfirm: (AlertPopupConfig) -> Unit
    ) {
        scope.launch {
            if (navigator.isActivityInvalid()) return@launch
            AnalyticsTracker.trackEvent(screenName, "Alert Popup Shown", message)
            AlertDialog.Builder(navigator.getActivity())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm(config) }
                .show()
        }
    }
}
