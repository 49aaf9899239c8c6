package unnamed

import android.provider.Settings
import com.lormevan.consumer.genericscreen.model.GenericBottomSheetInitData

/**
 * GenericBottomSheet's page: the widgets of its init data, and where a location permission
 * answer leads.
 */
class GenericBottomSheetViewModel(navigator: BasePresenter2?) : BaseWidgetViewModel(navigator) {

    private val permissionResults = HashMap<String, Boolean>()

    fun setInitData(data: GenericBottomSheetInitData) {
        showPage(data.genericPageResponse)
    }

    fun onPermissionResult(results: Map<String, Boolean>) {
        permissionResults.putAll(results)
    }

    /** Declined this time: the sheet closes and the screen goes on without location. */
    fun onPermissionDenied() {
        permissionResults.keys.forEach { permissionResults[it] = false }
    }

    /** Declined for good: only the system settings can grant it now, so they are opened. */
    fun onPermissionBlocked() {
        navigator?.openSettings(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    }
}
