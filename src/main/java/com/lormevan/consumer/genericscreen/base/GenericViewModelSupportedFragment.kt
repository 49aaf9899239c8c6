/*
 * Base fragment that shows a view model's widget list in a recycler view and runs the
 * location-permission flow around it. onViewCreated builds the adapter, wires LiveData observers
 * that pass navigation, settings-nudge, bottom-sheet and permission-request events to the
 * navigator, and subscribes to the permission-state stream. onResume asks the view model to
 * recheck location status. Subclasses react through onPermissionGranted and onWidgetsLoaded. The
 * stream subscription lives from onViewCreated to onDestroyView.
 */
package com.lormevan.consumer.genericscreen.base

import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.core.api.model.LocationData
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.genericscreen.GenericBottomSheet
import unnamed.ActivityHelper
import unnamed.BasePresenter2
import io.reactivex.disposables.Disposable
import unnamed.GenericViewModel
import unnamed.LocationStatusListener as LocationListener
import unnamed.LocationPermissionStream
import unnamed.PermissionChecker
import unnamed.PermissionListener
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as RequestMultiplePermissionsContract
import unnamed.SettingsNudgeType
import unnamed.ViewModelInitializer
import unnamed.WidgetListAdapter

abstract class GenericViewModelSupportedFragment : BaseFragment() {
    var locationPermissionStream = LocationPermissionStream()
    private var adapter: WidgetListAdapter? = null
    private var subscription: Disposable? = null

    abstract fun getNavigator(): BasePresenter2?

    open fun getRecyclerView(): RecyclerView? = null

    /**
     * Built on first access through a factory that passes getNavigator(), so the navigator must
     * already be available when viewModel is first read, which at the latest is onViewCreated.
     */
    val viewModel by lazy {
        ViewModelProviders.of(
            this,
            ViewModelInitializer {
                GenericViewModel(getNavigator())
            },
        ).get(GenericViewModel::class.java)
    }

    /**
     * Registered during field initialisation because AndroidX requires registerForActivityResult
     * to be called before the fragment is created.
     */
    private val permissionLauncher =
        registerForActivityResult(RequestMultiplePermissionsContract()) { permissions ->
            val firstEntry = permissions.entries.firstOrNull() ?: return@registerForActivityResult
            val permission = firstEntry.key

            val isPermissionGranted = firstEntry.value

            if (isPermissionGranted) {
                handlePermissionResults(permissions)
            } else {
                val isPermissionPermanentlyDenied =
                    ActivityHelper.shouldShowRequestPermissionRationale(requireActivity(), permission)
                // When the rationale check returns true, the view model gets the full results plus
                // a denial; otherwise it is only told location is unavailable.
                if (isPermissionPermanentlyDenied) {
                    viewModel.updatePermissionResults(permissions)
                    viewModel.onPermissionDenied()
                } else {
                    viewModel.onLocationUnavailable()
                }
            }
        }

    /**
     * Bridges PermissionChecker to the launcher: a request launches the system dialog, and an
     * already granted permission goes straight to onPermissionGranted.
     */
    private val permissionCallbacks =
        object : PermissionListener {
            override fun onRequestPermissions(permissions: Array<String>) {
                permissionLauncher.launch(permissions)
            }

            override fun onGranted() {
                onPermissionGranted()
            }
        }

    private val locationCallbacks =
        object : LocationListener {
            override fun onLocationFetchStarted() {
            }

            override fun onLocationPermissionDenied() {
                // do nothing
            }

            override fun onLocationReceived(locationData: LocationData) {
                if (viewModel.canUseLocation()) {
                    onPermissionGranted()
                } else {
                    viewModel.onLocationUnavailable()
                }
            }

            override fun onLocationTimeout() {
                // do nothing
            }

            override fun onPermissionRequired() {
                requestLocationPermission()
            }

            override fun onLocationSettingsDisabled() {
                val isSettingStatusNudgeVisible =
                    getNavigator()?.getActivity()?.supportFragmentManager?.findFragmentByTag("settings_nudge") != null

                if (!isSettingStatusNudgeVisible) {
                    viewModel.onLocationUnavailable()
                }
            }

            override fun shouldShowLoader(): Boolean = false
        }

    open fun onWidgetsLoaded() {
        // empty body
    }

    open fun onPermissionGranted() {
        // empty body
    }

    /**
     * Returns silently when the fragment has no context, or when the hosting BaseActivity asks for
     * permission requests to be skipped.
     */
    private fun requestLocationPermission() {
        val context = context ?: return
        val activityContext = activity
        if (activityContext is BaseActivity && activityContext.shouldSkipPermissionRequest()) return

        PermissionChecker.checkPermission(
            permissionCallbacks,
            context,
        )
    }

    private fun handlePermissionResults(permissions: Map<String, Boolean>) {
        viewModel.updatePermissionResults(permissions)
        onPermissionGranted()
    }

    fun setupRecyclerView() {
        // The adapter is created once and reused when the view is recreated; if there is no
        // context yet it stays null and the recycler gets no adapter.
        adapter = adapter ?: context?.let { WidgetListAdapter(it).apply { setWidgetFactory(viewModel.getWidgetFactory()) } }

        getRecyclerView()?.apply {
            this.adapter = this@GenericViewModelSupportedFragment.adapter
            layoutManager = LinearLayoutManager(context)
            // Clearing the item animator means submitting a new widget list does not animate item
            // changes.
            itemAnimator = null
        }
    }

    fun observeViewModel() {
        viewModel.getWidgetConfigs().observe(viewLifecycleOwner) { widgetConfigList ->
            if (widgetConfigList.isNullOrEmpty()) {
                onPermissionGranted()
            } else {
                onWidgetsLoaded()
                adapter?.submitWidgets(widgetConfigList)
            }
        }

        viewModel.getNavigationEvents().observe(viewLifecycleOwner) {
            // Only the second value of the navigation event pair is used.
            getNavigator()?.openScreen(it.second)
        }

        viewModel.getSettingsNudgeEvents().observe(viewLifecycleOwner) { settingsNudgeType ->
            getNavigator()?.dismissFragment("settings_nudge")

            when {
                settingsNudgeType == SettingsNudgeType.MOBILE_LOCATION_SETTINGS -> {
                    getNavigator()?.openLocationSettings()
                }
                settingsNudgeType == SettingsNudgeType.MOBILE_SETTINGS -> {
                    getNavigator()?.openSettings(Settings.ACTION_SETTINGS)
                }
            }
        }

        viewModel.getLocationPermissionRequests().observe(viewLifecycleOwner) {
            requestLocationPermission()
        }

        viewModel.getBottomSheetEvents().observe(viewLifecycleOwner) { config ->
            getNavigator()?.showBottomSheet(
                GenericBottomSheet.newInstance(config),
            )
        }
        // Passes config.tag so the sheet is shown under that tag.
        viewModel.getTaggedBottomSheetEvents().observe(viewLifecycleOwner) { config ->
            getNavigator()?.showBottomSheetWithTag(
                GenericBottomSheet.newInstance(config),
                config.tag,
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscription is disposed with the view, and the next onViewCreated assigns a fresh
        // one.
        subscription?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Each resume rechecks status, so coming back from the settings screens refreshes location
        // state.
        viewModel.checkLocationStatus()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set up before observers are attached; otherwise submitWidgets would be
        // skipped through the null adapter.
        setupRecyclerView()
        observeViewModel()
        // Null items are ignored; a granted state calls onPermissionGranted and a refresh flag
        // triggers a status recheck, and one item can do both.
        subscription =
            locationPermissionStream
                .getPermissionStates()
                .subscribe { data ->
                    data?.let {
                        when {
                            it.isPermissionGranted() -> onPermissionGranted()
                        }

                        if (it.shouldRefresh()) viewModel.checkLocationStatus()
                    }
                }
    }
}
