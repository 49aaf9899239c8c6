package unnamed

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormevan.consumer.AppController
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.genericscreen.model.GenericBottomSheetInitData

/**
 * The widget list and location-permission flow of a screen built on
 * GenericViewModelSupportedFragment: it asks for location once while the app may not read it, and
 * when location stays unavailable it sends the user to the settings page that can turn it on. As
 * the home page's SheetHost it shows the page's generic bottom sheet and asks for location when the
 * page starts.
 */
class GenericViewModel(navigator: BasePresenter2?) : ViewModel(), SheetHost {

    private val widgetConfigs = MutableLiveData<List<OyoWidgetConfig>>()
    private val navigationEvents = MutableLiveData<Pair<String?, String>>()
    private val settingsNudgeEvents = MutableLiveData<SettingsNudgeType>()
    private val locationPermissionRequests = MutableLiveData<Unit>()
    private val bottomSheetEvents = MutableLiveData<GenericBottomSheetInitData>()
    private val widgetFactory = WidgetFactory()
    private val permissionResults = HashMap<String, Boolean>()
    private var declined = false
    private var locationPermissionProvider: LocationPermissionConfigProvider? = null

    fun getWidgetFactory(): WidgetFactory = widgetFactory

    fun getWidgetConfigs(): LiveData<List<OyoWidgetConfig>> = widgetConfigs

    /** (widget type, action URL) of the widget whose action was taken. */
    fun getNavigationEvents(): LiveData<Pair<String?, String>> = navigationEvents

    fun getSettingsNudgeEvents(): LiveData<SettingsNudgeType> = settingsNudgeEvents

    fun getLocationPermissionRequests(): LiveData<Unit> = locationPermissionRequests

    fun getBottomSheetEvents(): LiveData<GenericBottomSheetInitData> = bottomSheetEvents

    fun updatePermissionResults(results: Map<String, Boolean>) {
        permissionResults.putAll(results)
    }

    /** The user said no: the screen does not ask again while it lives. */
    fun onPermissionDenied() {
        declined = true
    }

    /** Asks for the location permission, unless it is granted or the user declined it. */
    fun checkLocationStatus() {
        if (!declined && !hasPermission()) {
            locationPermissionRequests.value = Unit
        }
    }

    /** True when the app may read the location and the device's location is on. */
    fun canUseLocation(): Boolean {
        val context: Context = AppController.getInstance()
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return hasPermission() && locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * Location can't be had by asking: the device's location is off, or the permission is blocked.
     * The matching settings page is opened, once.
     */
    fun onLocationUnavailable() {
        if (declined) return
        declined = true
        settingsNudgeEvents.value =
            if (hasPermission()) SettingsNudgeType.MOBILE_LOCATION_SETTINGS else SettingsNudgeType.MOBILE_SETTINGS
    }

    override fun setLocationPermissionProvider(provider: LocationPermissionConfigProvider?) {
        locationPermissionProvider = provider
    }

    /** The home presenter calls this from its background threads too. */
    override fun showGenericBottomSheet(data: GenericBottomSheetInitData?) {
        bottomSheetEvents.postValue(data)
    }

    override fun onHomeStarted() {
        checkLocationStatus()
    }

    private fun hasPermission(): Boolean =
        permissionResults.values.any { it } || !PermissionChecker.shouldRequestPermission(AppController.getInstance())
}
