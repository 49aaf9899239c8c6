package unnamed

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lormevan.consumer.AppController
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.genericscreen.model.GenericBottomSheetInitData
import com.lormevan.consumer.hotel_v2.model.StickyMessageConfig

/**
 * The widget list and location-permission flow of a screen built on
 * GenericViewModelSupportedFragment: it asks for location once while the app may not read it, and
 * when location stays unavailable it sends the user to the settings page that can turn it on. As
 * the home page's SheetHost it shows the page's generic bottom sheet and asks for location when the
 * page starts.
 */
open class GenericViewModel(navigator: BasePresenter2?) : ViewModel(), SheetHost {

    private val widgetConfigs = MutableLiveData<List<OyoWidgetConfig>>()
    private val navigationEvents = MutableLiveData<Pair<String?, String>>()
    private val settingsNudgeEvents = MutableLiveData<SettingsNudgeType>()
    private val locationPermissionRequests = MutableLiveData<Unit>()
    private val bottomSheetEvents = MutableLiveData<GenericBottomSheetInitData>()
    private val taggedBottomSheetEvents = MutableLiveData<GenericBottomSheetInitData>()
    private val factory = WidgetFactory()
    private val permissionResults = HashMap<String, Boolean>()
    private var declined = false
    private var requestPending = false
    private var locationPermissionProvider: LocationPermissionConfigProvider? = null

    fun getWidgetFactory(): WidgetFactory = factory

    /** GenericBaseFragment's names for the widget factory, the widget list and the bottom sheet events. */
    @get:JvmName("widgetFactory")
    val widgetFactory: WidgetFactory get() = factory
    val widgetList: LiveData<List<OyoWidgetConfig>> get() = widgetConfigs
    val bottomSheetData: LiveData<GenericBottomSheetInitData> get() = bottomSheetEvents

    /** A GenericBaseFragment's page: its states and content, filled by the screen that loads it. */
    val analytics = GenericScreenAnalytics()
    val loadingState = MutableLiveData<Unit>()
    val errorState = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val loaderVisibility = MutableLiveData<Boolean>()
    val contentWidgets = MutableLiveData<List<OyoWidgetConfig>>()
    val footerWidgets = MutableLiveData<List<OyoWidgetConfig>>()
    val stickyMessage = MutableLiveData<StickyMessageConfig>()
    val priceBreakup = MutableLiveData<BcpPriceBreakupData>()
    val dialogResult = MutableLiveData<Pair<String, Bundle>>()
    val dismissEvent = MutableLiveData<Boolean>()

    /** The screen loads its page again after an error. */
    open fun onRetry() {}

    fun getWidgetConfigs(): LiveData<List<OyoWidgetConfig>> = widgetConfigs

    /** (widget type, action URL) of the widget whose action was taken. */
    fun getNavigationEvents(): LiveData<Pair<String?, String>> = navigationEvents

    fun getSettingsNudgeEvents(): LiveData<SettingsNudgeType> = settingsNudgeEvents

    fun getLocationPermissionRequests(): LiveData<Unit> = locationPermissionRequests

    fun getBottomSheetEvents(): LiveData<GenericBottomSheetInitData> = bottomSheetEvents

    /** The sheets that are shown under their init data's tag. */
    fun getTaggedBottomSheetEvents(): LiveData<GenericBottomSheetInitData> = taggedBottomSheetEvents

    fun updatePermissionResults(results: Map<String, Boolean>) {
        requestPending = false
        permissionResults.putAll(results)
    }

    /** The user said no: the screen does not ask again while it lives. */
    fun onPermissionDenied() {
        declined = true
    }

    /** Asks for the location permission, unless it is granted, the user declined it, or a request still waits for its answer. */
    fun checkLocationStatus() {
        if (!declined && !requestPending && !hasPermission()) {
            requestPending = true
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
        (if (data?.tag == null) bottomSheetEvents else taggedBottomSheetEvents).postValue(data)
    }

    override fun onHomeStarted() {
        checkLocationStatus()
    }

    private fun hasPermission(): Boolean =
        permissionResults.values.any { it } || !PermissionChecker.shouldRequestPermission(AppController.getInstance())
}
