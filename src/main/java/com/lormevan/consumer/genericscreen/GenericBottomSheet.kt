/*
 * Shows a dialog sheet whose widget content, footer, screen name and display options come from a
 * parcelable init data object stored in the fragment arguments. newInstance packs that object into
 * a Bundle. onCreate unpacks it into fields and the view model, or closes the sheet when it is
 * absent. onViewCreated applies those fields to the dialog and close icon, then listens for
 * permission requests from the page view model. Such a request runs the permission checker, which
 * launches the system prompt; the result callback passes grant, denial or block outcomes to the
 * view model and dismisses the sheet where needed.
 */
package com.lormevan.consumer.genericscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.core.api.model.LocationData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.genericscreen.model.GenericBottomSheetInitData
import com.lormevan.consumer.genericscreen.model.GenericPageResponse
import unnamed.ActivityHelper
import unnamed.BaseWidgetViewModel
import unnamed.GenericBottomSheetBinding
import unnamed.GenericBottomSheetViewModel
import unnamed.IconMapper
import unnamed.LocationPromptCallback as LocationCallback
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as MultiplePermissionsContract
import unnamed.PermissionChecker
import unnamed.PermissionResultEvent
import unnamed.StringArrayListener
import unnamed.ViewModelInitializer as ViewModelFactory

/**
 * A generic bottom sheet that renders a page response as widgets.
 */
class GenericBottomSheet : Hilt_GenericBottomSheet() {

    /**
     * The cast relies on getWidgetViewModel yielding the instance built by createViewModel below,
     * which is always a GenericBottomSheetViewModel; being lazy, it resolves on first use, at the
     * latest in onCreate.
     */
    private val viewModel: GenericBottomSheetViewModel by lazy {
        getWidgetViewModel() as GenericBottomSheetViewModel
    }

    lateinit var binding: GenericBottomSheetBinding
        private set

    /**
     * These three defaults apply only when onCreate finds no init data; otherwise onCreate
     * overwrites them before onViewCreated reads them.
     */
    private var cancelOnOutsideTouch: Boolean = false
    private var showToolBar: Boolean = false
    private var dimAmount: Float = 0.3f

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        MultiplePermissionsContract()
    ) { result ->
        val (permission, isAllowed) = result.entries.first()

        if (!isAllowed) {
            // After a denial, a true rationale check means the user can still be asked again, so
            // this counts as a plain denial and closes the sheet. A false check means the system
            // will not prompt again, so the permission is reported as blocked and the sheet stays
            // open.
            if (ActivityHelper.shouldShowRationale(requireActivity(), permission)) {
                viewModel.onPermissionResult(result)
                viewModel.onPermissionDenied()
                dismiss()
            } else {
                viewModel.onPermissionBlocked()
            }
        } else {
            onPermissionsResult(result)
        }
    }

    /**
     * The checker calls onNames with the permissions still to request, which opens the system
     * prompt; onStart closes the sheet instead.
     */
    private val permissionListener = object : StringArrayListener {
        override fun onNames(permissions: Array<String>) {
            permissionLauncher.launch(permissions)
        }

        override fun onStart() {
            dismiss()
        }
    }

    override fun getLoadingContainer(): View = binding.loadingRetryContainer

    override fun getContentContainer(): View = binding.contentContainer

    override fun getFooterContainer(): RecyclerView = binding.footerContainer

    override fun getHeaderContainer() = binding.headerContainer

    override fun getLoadingProgressBar(): View = binding.loadingProgressBar

    override fun getWidgetContainer(): RecyclerView = binding.widgetContainer

    override fun getRetryButton(): View = binding.retry

    override fun createViewModel(): BaseWidgetViewModel = ViewModelProviders.of(
        this,
        ViewModelFactory { GenericBottomSheetViewModel(getNavigator()) }
    ).get(GenericBottomSheetViewModel::class.java)

    override fun getRootView(): View = binding.root

    override fun getScreenName(): String {
        // Falls back to a fixed label when no page screen name was set from the init data.
        return getPageScreenName() ?: "use GaScreen"
    }

    override fun BaseWidgetViewModel.setupObservers() {
        // Nothing to observe for this sheet
    }

    /**
     * Initializes the bottom sheet with the provided data
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is built, so it takes effect for this sheet.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparent)
        // Extract initialization data from arguments
        val args = arguments
        // A missing Bundle or missing init data both reach closeSheet below; the early return
        // skips it on success.
        if (args != null) {
            val initData: GenericBottomSheetInitData? = args.getParcelable(ARG_DATA)
            if (initData != null) {
                setPageScreenName(initData.screenName)
                cancelOnOutsideTouch = initData.cancelOnOutsideTouch
                showToolBar = initData.showToolBar
                dimAmount = initData.dimAmount
                viewModel.setInitData(initData)
                return
            }
        }
        closeSheet()
    }

    /**
     * Inflates the view binding
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned before calling super, so any container getter above that super
        // may use already has a value.
        binding = GenericBottomSheetBinding.inflate(layoutInflater)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Setup UI after view creation
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog can be null, in which case outside-touch and dim settings are silently
        // skipped.
        dialog?.let {
            it.setCanceledOnTouchOutside(cancelOnOutsideTouch)
            it.window?.setDimAmount(dimAmount)
        }

        // Configure close button
        binding.closeIcon.run {
            setIcon(IconMapper.map(1013))
            setOnClickListener { closeSheet() }
            // With showToolBar false, as set by both HomePage factories, the close icon is hidden
            // and the sheet can only be closed by other means.
            visibility = if (showToolBar) View.VISIBLE else View.GONE
        }
        observeData()
    }

    private fun observeData() {
        // Bound to viewLifecycleOwner, so requests stop being handled once the view is destroyed.
        getPageViewModel().getPermissionRequestEvent().observe(viewLifecycleOwner) {
            requestLocationPermission()
        }
    }

    /**
     * Requests the permissions needed by the sheet
     */
    private fun requestLocationPermission() {
        val context = context ?: return
        val activity = activity
        // The check runs when the activity is not a BaseActivity, including when it is null, or is
        // a BaseActivity not yet destroyed.
        if (activity !is BaseActivity ||
            activity.isActivityDestroyed.not()
        ) {
            PermissionChecker.checkPermissions(permissionListener, context)
        }
    }

    private fun onPermissionsResult(result: Map<String, Boolean>) {
        viewModel.onPermissionResult(result)
        // The granted event is posted before dismissing, so subscribers are told while the sheet
        // is still attached.
        getEventBus().post(PermissionResultEvent(isGranted = true, forcePopup = true))
        dismiss()
    }

    private val locationCallback =  object : LocationCallback {
        override fun onRetry() {
            requestLocationPermission()
        }

        override fun onCancel() {
            dismiss()
        }

        override fun onPermissionDenied() {
            viewModel.onPermissionBlocked()
        }

        override fun onError() {
            dismiss()
        }

        override fun onSkip() {
        }

        override fun onLocationReceived(availableLocation: LocationData) {
            dismiss()
        }

        override fun shouldShowPermissionRationale(): Boolean = false
    }

    /**
     * Factory methods for creating bottom sheet instances
     */
    companion object {
        /**
         * Shared key: newInstance writes the init data under it and onCreate reads it back.
         */
        private const val ARG_DATA = "data"

        /**
         * Creates a new instance of GenericBottomSheet with the given init data
         */
        fun newInstance(genericBottomSheetInitData: GenericBottomSheetInitData): GenericBottomSheet {
            return GenericBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DATA, genericBottomSheetInitData)
                }
            }
        }

        /**
         * Creates a bottom sheet specifically configured for the HomePage
         */
        fun newInstance(
            widgets: List<OyoWidgetConfig>?,
            footer: List<OyoWidgetConfig>?,
            dimAmount: Float,
        ): GenericBottomSheet {
            // This factory passes dimAmount explicitly and leaves cancelOnOutsideTouch to the init
            // data's default.
            return newInstance(
                GenericBottomSheetInitData(
                    genericPageResponse = GenericPageResponse(
                        content = widgets,
                        footer = footer
                    ),
                    showToolBar = false,
                    screenName = "Home Page Generic Bottom Sheet",
                    dimAmount = dimAmount
                )
            )
        }

        /**
         * Creates the init data for the HomePage bottom sheet
         */
        fun createInitData(
            widgets: List<OyoWidgetConfig>?,
            footer: List<OyoWidgetConfig>?
        ): GenericBottomSheetInitData {
            // Unlike newInstance, this leaves dimAmount to the init data's default.
            return GenericBottomSheetInitData(
                genericPageResponse = GenericPageResponse(
                    content = widgets,
                    footer = footer
                ),
                showToolBar = false,
                screenName = "Home Page Generic Bottom Sheet"
            )
        }
    }
}
