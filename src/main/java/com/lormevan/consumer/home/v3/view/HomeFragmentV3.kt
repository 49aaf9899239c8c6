/*
 * Runs the home screen. It inflates fragment_home_v3, binds its views and builds a
 * HomeFragmentPresenterV3, then draws whatever that presenter pushes back through the
 * HomeFragmentView callbacks: widget configs, header, snack bars, popups, bottom sheets and search
 * results. Setup follows a fixed order. onCreateView binds views, inflates the header and shimmer
 * stubs from initPresenter, registers the local broadcast receiver and the update listener.
 * onViewCreated then creates the video player, the search result observer, the list with its
 * ConcatAdapter and the scroll listener. Local broadcasts become presenter reloads or view
 * updates. Resume, pause and destroy reach the video player and the playing rows on screen, and
 * onDestroyView undoes the onCreateView registrations.
 */
package com.lormevan.consumer.home.v3.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.lormevan.consumer.R
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.BottomShimmerSnackBarConfig
import com.lormevan.consumer.home.v2.model.configs.BottomSnackBarConfig
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.DiscoverPopupConfig
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderDataV2
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV2Config
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.SearchConfig
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig
import com.lormevan.consumer.home.v2.presenters.NavigationDrawerLoader as HomeNavBarInteractor
import com.lormevan.consumer.home.v2.presenters.HomeNavBarPresenter
import com.lormevan.consumer.home.v2.view.BottomShimmerSnackBarWidgetView
import com.lormevan.consumer.home.v2.view.BottomSnackBarWidgetView
import com.lormevan.consumer.home.v2.view.BottomWidget
import com.lormevan.consumer.home.v2.view.DiscoverPopupDialog
import com.lormevan.consumer.home.v2.view.GenericComposeBottomSheet
import com.lormevan.consumer.home.v2.view.HomeActivityV2
import com.lormevan.consumer.home.v2.view.HomeFragmentV2
import com.lormevan.consumer.home.v2.view.HomePageReferralNudge
import com.lormevan.consumer.home.v2.view.InAppPopupDialogFragment
import com.lormevan.consumer.home.v2.view.UnprocessedBookingWidgetView
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomDialog
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomSheet
import com.lormevan.consumer.home.v3.presenters.HomeFragmentPresenterV3
import com.lormevan.consumer.home.v3.presenters.HomePresenterV3
import com.lormevan.consumer.navigation.view.OyoBottomNavigationView
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig
import com.lormevan.consumer.search_v2.domain.SearchData
import com.lormevan.consumer.search_v2.presentation.ui.fragment.DatePickerLauncher
import com.lormevan.consumer.search_v2.presentation.ui.fragment.ResultsInfoFragmentV2
import com.lormevan.consumer.search_v2.presentation.ui.fragment.SearchFilterFragment
import com.lormevan.consumer.search_v2.presentation.ui.fragment.SearchResultBottomSheetFilterFragment
import com.lormevan.consumer.sos.presenter.SosPresenterImpl
import com.lormevan.consumer.sos.ui.SosButtonView
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoShimmerLayout
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.SuperRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.VersionConfigManager
import unnamed.AppConfigHolder
import unnamed.AppLogger
import unnamed.AppPreferences
import com.google.android.play.core.appupdate.AppUpdateManager as AppUpdateHelper
import unnamed.AppUtils
import unnamed.BackgroundExecutor
import unnamed.BottomNavConfig
import unnamed.BottomNavConfigFactory
import unnamed.DateSelectionData
import androidx.recyclerview.widget.DividerItemDecoration as DividerDecoration
import unnamed.DrawableUtils
import unnamed.FileStorage
import unnamed.HeaderBinder
import unnamed.HomeAdapter
import unnamed.HomeContentHolder
import unnamed.HomeDataPrefetcher
import unnamed.WidgetViewFactory as HomeEventTracker
import unnamed.HomeFragmentView
import unnamed.HomeHeaderContentHolder
import unnamed.HomeHeaderHolder
import unnamed.HomeListState
import unnamed.HomePageAnalytics
import unnamed.HomeStateHandler
import unnamed.HotelUtils
import unnamed.ImageLoader
import unnamed.InstallStateListener
import unnamed.InStayFeedbackEvent as InstayFeedbackVM
import unnamed.ViewInsetsHelper as LayoutUtils
import unnamed.NavBarPresenter
import unnamed.NavigationDrawerAdapter
import unnamed.FileStorage as NavigationRepository
import unnamed.Navigator
import unnamed.PagingInfo
import unnamed.PaginationHelper
import unnamed.PerformanceTrace
import unnamed.PlayableViewHolder
import unnamed.ResourceUtils
import unnamed.Navigator as SearchActivityHelper
import unnamed.HomeNavigator
import unnamed.SearchHelper
import unnamed.SearchManager
import unnamed.SearchResultsCallback
import unnamed.SearchResultsObserver
import unnamed.SearchViewModel
import unnamed.SosApiRepository
import unnamed.SosNavigator
import unnamed.SosPresenter
import unnamed.TabReselectListener
import unnamed.UnprocessedBookingDialogListener
import unnamed.UxCamAnalytics
import unnamed.VersionUpdateManager
import unnamed.VideoPlayer
import unnamed.ViewHolderHelper
import unnamed.ViewModelInitializer
import unnamed.ViewUtils
import unnamed.WidgetListAdapter2
import unnamed.ActionNavigator as WidgetNavigator
import unnamed.isTrue
import unnamed.orZero

@AndroidEntryPoint
class HomeFragmentV3 : Hilt_HomeFragmentV3(),
    HomeFragmentView,
    TabReselectListener,
    SearchResultsCallback,
    DatePickerLauncher {

    /**
     * Names the header and content layout variant that presenter.getContainerType picks.
     * bindSearchHeader and inflateContentShimmer choose the v4 layouts only for HOME_V4_CONTAINER
     * and fall back to the default layouts for every other value, null included. bindHeaderViews
     * and bindShimmerViews bind nothing for values they have no branch for.
     */
    enum class ContainerType {
        HOME_V3_CONTAINER,
        HOME_V4_CONTAINER,
        UNKNOWN
    }

    /**
     * Built in initRecyclerAdapters and rebuilt each time that runs. It stays null before then, so
     * reset, loadPage and setLoading calls made earlier are skipped.
     */
    private var paginationHelper: PaginationHelper? = null
    /**
     * Holds the last pair given to showResultsInfo: first is whether the result was empty, second
     * is its config. showWidgets reads it later to put the results-info row back after a widget
     * refresh.
     */
    private var filterResult: Pair<Boolean, ResultsInfoFragmentV2.Config?>? = null

    /**
     * getNavigator returns this same instance, and the drawer adapter built in setNavDrawerEnabled
     * receives it too.
     */
    @Inject
    lateinit var widgetNavigator: WidgetNavigator

    @Inject
    lateinit var uxCamAnalytics: UxCamAnalytics

    @Inject
    lateinit var homeEventTracker: HomeEventTracker

    /**
     * Shared search holder. initPresenter gives it searchViewModel and the screen name, then
     * initSearchResultBinder reads that view model back in onViewCreated, and initRecyclerAdapters
     * takes its widget provider, click handler and event logger.
     */
    @Inject
    lateinit var mSearchManager: SearchManager

    /**
     * Created in onViewCreated before initRecyclerView, so the HomeAdapter built there receives
     * its player. dispatchLifecycleEvent resumes, pauses and releases it.
     */
    private var videoPlayer: VideoPlayer? = null
    /**
     * Created in onCreateView just before initVersionUpdate. The install listener and the
     * "lazy_init_response" and "action_refresh_version_info" broadcasts use it through null-safe
     * calls.
     */
    private var versionUpdateManager: VersionUpdateManager? = null
    /**
     * Wraps rootView and owns the swappable content container. The list view, the header motion,
     * widget binding and content visibility all go through it.
     */
    private var homeLayoutHelper: HomeContentHolder? = null
    private var rootView: View? = null
    private var drawerLayout: DrawerLayout? = null
    /**
     * Null until the first updateContainerType call. It is compared with each new type so that the
     * container is inflated again only when the type really changes.
     */
    private var currentContainerType: ContainerType? = null
    /**
     * Taken from homeLayoutHelper in initRecyclerView, so it points to a new view whenever the
     * container is inflated again.
     */
    private var recyclerView: SuperRecyclerView? = null
    private var stickyRecyclerView: RecyclerView? = null
    private var homeAdapter: HomeAdapter? = null
    /**
     * The HomeStateHandler adapter that shows one state row (hidden, widgets or results info)
     * between the home widgets and the search widgets.
     */
    private var stateHandler: HomeStateHandler? = null
    private var contentShimmerVariant1: OyoShimmerLayout? = null
    private var contentShimmerVariant2: LinearLayout? = null
    /**
     * Bound only for HOME_V3_CONTAINER in bindHeaderViews. headerContentHolder is its v4
     * counterpart, and showConfigs picks between animated and direct content reveal depending on
     * which one is set.
     */
    private var headerViewHolder: HomeHeaderHolder? = null
    private var headerContentHolder: HomeHeaderContentHolder? = null
    private var searchHeaderView: View? = null
    /**
     * The inflated content shimmer from inflateContentShimmer. It stays null until
     * bindSearchHeader has run, so bindShimmerViews returns early before that.
     */
    private var contentLoadingView: View? = null
    private var instayFeedbackLayout: OyoLinearLayout? = null
    private var instayTitleView: OyoTextView? = null
    private var instaySubtitleView: OyoTextView? = null
    private var retryButton: OyoTextView? = null
    /**
     * Declared as HomePresenterV3 but assigned a HomeFragmentPresenterV3 in initPresenter.
     * presenter() and updateVisiblePositions cast back to that type.
     */
    private var homePresenter: HomePresenterV3? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * The visible range last reported to the presenter. onScrolled compares against it so that the
     * background report fires only when the range changes.
     */
    private var firstVisiblePosition = RecyclerView.NO_POSITION
    private var lastVisiblePosition = RecyclerView.NO_POSITION
    private var discoverPopupDialog: DiscoverPopupDialog? = null
    private var bottomSnackBarView: BottomSnackBarWidgetView? = null
    private var bottomShimmerSnackBarView: BottomShimmerSnackBarWidgetView? = null
    private var bottomWidget: BottomWidget? = null
    private var referralNudge: HomePageReferralNudge? = null
    private var navBarPresenter: NavBarPresenter? = null
    private var bottomNavigationView: OyoBottomNavigationView? = null
    private var navigationRepository: NavigationRepository? = null
    /**
     * Created in bindViews together with the SOS button and handed on in initPresenter.
     */
    private var sosPresenter: SosPresenter? = null
    /**
     * Attached in initUnprocessedBooking and passed to the unprocessed booking view each time
     * showUnprocessedBookings binds it.
     */
    private var unprocessedBookingSheetBehavior: BottomSheetBehavior<UnprocessedBookingWidgetView>? =
        null
    private var unprocessedBookingView: UnprocessedBookingWidgetView? = null
    private var feedbackSheetBehavior: BottomSheetBehavior<UserFeedbackBottomSheet>? = null
    private var feedbackSheet: UserFeedbackBottomSheet? = null
    private var composeBottomSheet: GenericComposeBottomSheet? = null
    /**
     * A BottomNavConfig built in bindViews and passed to bottomNavigationView.setup on every
     * resume.
     */
    private var imageLoader: BottomNavConfig? = null
    /**
     * The feedback ViewStub. showFeedbackDialog inflates it and hideFeedbackStub hides it.
     */
    private var feedbackStub: ViewStub? = null
    private var coordinatorLayout: CoordinatorLayout? = null
    /**
     * Adapter for the search result widgets, the last section of concatAdapter. Pagination adds
     * and removes its loader row.
     */
    private var widgetAdapter: WidgetListAdapter2? = null
    private var searchResultBinder: SearchResultsObserver? = null
    /**
     * Joins homeAdapter, stateHandler and widgetAdapter in that order, so adapter positions count
     * home widgets first, then the state row, then search widgets.
     */
    private var concatAdapter: ConcatAdapter? = null

    /**
     * Created on first access and scoped to this fragment through ViewModelProviders.
     * initPresenter is the first reader, and the same instance is given to mSearchManager.
     */
    val searchViewModel: SearchViewModel by lazy {
        val creator: (() -> SearchViewModel)? = { SearchViewModel() }
        if (creator == null) {
            ViewModelProviders.of(this).get(SearchViewModel::class.java)
        } else {
            ViewModelProviders.of(this, ViewModelInitializer(creator)).get(SearchViewModel::class.java)
        }
    }

    /**
     * One tracker instance shared by the presenter and the HomeStateHandler, so both report
     * through the same object.
     */
    private val analyticsTracker = HomePageAnalytics()

    /**
     * Turns each local broadcast action into a presenter call or a view update. Actions without a
     * branch in the when are ignored after the activity check.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The receiver stays registered from onCreateView until onDestroyView. Broadcasts
            // arriving while the fragment is not active are dropped here.
            if (isNotActive()) {
                return
            }
            if (intent.action == null) {
                return
            }
            when (intent.action) {
                "action_refresh_deal",
                "bookingChangedSuccessfully",
                "disconnect_wallet",
                "unprocessed_booking_created",
                "action_booking_update" -> {
                    // Booking, deal, wallet and unprocessed-booking changes all reload the home
                    // page through the presenter.
                    homePresenter?.loadHomePage(false)
                }

                "whatsapp_optin_status_change",
                "wizard_membership_update" -> {
                    // These actions change only the drawer items, so just the navigation presenter
                    // reloads them.
                    navBarPresenter?.reloadNavItems()
                }

                "ACTION_LOGIN_SUCCESS" -> {
                    (mActivity as HomeActivityV2).onLoginSuccess()
                }

                "language_changed" -> {
                    homePresenter?.loadHomePage(false)
                }

                "action_refresh_search_widget" -> {
                    homePresenter?.reapplySearchIntent()
                }

                "version_api_response" -> {
                    // A new version response both reloads the page and rebinds the bottom
                    // navigation menu listener and selection, since the menu can differ between
                    // versions.
                    homePresenter?.loadHomePage(false)
                    bottomNavigationView?.apply {
                        registerMenuListener()
                        refreshSelection()
                    }
                }

                "property_viewed" -> {
                    homePresenter?.onLastViewedHotelsChanged()
                }

                "action_refresh_cities" -> {
                    // Static refresh with no effect on this fragment's views.
                    HomeDataPrefetcher.refresh()
                }

                "lazy_init_response" -> {
                    // The lazy init response reloads the drawer items, reinitialises the
                    // presenter's lazy parts and runs the update check again with the response
                    // just stored in AppConfigHolder.
                    navBarPresenter?.reloadNavItems()
                    homePresenter?.reinitLazyComponents()
                    versionUpdateManager?.checkForUpdate(
                        AppConfigHolder
                            .getInstance()
                            .getLazyInitResponse()
                    )
                }

                "refresh_homepage" -> {
                    // The list jumps to the top before the presenter repeats the request. Unlike
                    // "refresh_home_page" below, this path calls retryHomePageRequest rather than
                    // loadHomePage.
                    scrollToTop()
                    homePresenter?.retryHomePageRequest()
                }

                "action_hotel_shortlist_state_changed" -> {
                    // A missing extra comes through as -1 for both values, and
                    // updateShortlistState passes it on to the presenter unchanged.
                    val hotelId = intent.getIntExtra("hotel_id", -1)
                    val shortListState = intent.getIntExtra("shortlist_state", -1)
                    updateShortlistState(hotelId, shortListState)
                }

                "notification_received" -> {
                    homePresenter?.loadHomePage(false)
                }

                "action_corporate_toggle" -> {
                    // A missing "corporate_mode" extra counts as false.
                    homeLayoutHelper?.setMotionEnabled(intent.getBooleanExtra("corporate_mode", false))
                }

                "instay_feedback_submitted" -> {
                    // After feedback is submitted the presenter is told to update the in-stay
                    // feedback with no data and false.
                    homePresenter?.updateInStayFeedback(null, false)
                }

                "action_refresh_version_info" -> {
                    versionUpdateManager?.checkForUpdate(AppConfigHolder.getInstance().getLazyInitResponse())
                }

                "refresh_home_page" -> {
                    scrollToTop()
                    homePresenter?.loadHomePage(false)
                }

                "notification_permission_granted" -> {
                    // findBottomSheet returns composeBottomSheet, so this hides the generic
                    // compose sheet if bindViews found one.
                    findBottomSheet()?.hideSheet()
                }
            }
        }
    }

    /**
     * Reads the latest lazy init response on every install state change. When the download is
     * done, recommendedUpgrade is checked first: it clears the downloaded flag and installs at
     * once through completeAppUpdate. forceUpgrade alone only sets the flag. With both true, the
     * recommended branch runs and the force branch is skipped.
     */
    private var installStateListener = InstallStateListener { state ->
        val response = AppConfigHolder.getInstance().getLazyInitResponse()
        // 11: the update has been downloaded
        if (state.installStatus() == 11) {
            if (response.recommendedUpgrade) {
                versionUpdateManager?.setUpdateDownloaded(false)
                versionUpdateManager?.getUpdateHelper()?.let { updateHelper ->
                    completeAppUpdate(updateHelper)
                }
            } else if (response.forceUpgrade) {
                versionUpdateManager?.setUpdateDownloaded(true)
            }
        }
    }

    /**
     * The drawer adapter calls this with a search text. The drawer closes before the text goes to
     * the presenter as a nav item click.
     */
    private val searchQueryListener =
        HomeFragmentV2.SearchQueryListener { searchText ->
            closeDrawer()
            homePresenter?.onNavItemClicked(searchText)
        }

    /**
     * DialogFragment.show commits a fragment transaction, so it is attempted only while state is
     * not saved and the activity and fragment manager are alive. A nudge still added is dismissed
     * first, so the field refers to the one on screen. Otherwise the call is only logged.
     */
    override fun showReferralNudge(homeReferralNudgeConfig: HomeReferralNudgeConfig) {
        if (!isStateSaved && isActivityActive() && !getFragmentManagerSafe().isDestroyed) {
            if (referralNudge?.isAdded.isTrue()) {
                referralNudge?.dismiss()
            }
            // newInstance may return null, in which case the field becomes null and nothing is
            // shown.
            val nudge = HomePageReferralNudge.newInstance(homeReferralNudgeConfig)
            referralNudge = nudge
            nudge?.show(getFragmentManagerSafe(), "HomeReferralNudge")
            return
        }
        AppLogger.logDebug(TAG, "Not Showing the referral nudge because activity is not ready.")
    }

    /**
     * The in-app popup, if present, is told about the back press, but its result does not decide
     * anything here. An open start drawer consumes the press; otherwise the base class decides.
     */
    @SuppressLint("WrongConstant")
    override fun onBackPressed(): Boolean {
        val popupFragment = getFragmentManagerSafe().findFragmentByTag("in_app_popup_fragment")
        (popupFragment as? InAppPopupDialogFragment)?.onBackPressed()
        if (drawerLayout?.isDrawerOpen(GravityCompat.START).isTrue()) {
            drawerLayout?.closeDrawer(GravityCompat.START)
            return true
        }
        return super.onBackPressed()
    }

    /**
     * With no network a toast is shown and nothing else changes. Otherwise the shimmer is shown
     * without the unprocessed-booking variant and the page reloads.
     */
    fun retryLoad() {
        if (!AppUtils.isNetworkConnected()) {
            AppUtils.showToast(
                R.string.no_internet_connected,
                null
            )
            return
        }
        showShimmerLoading(false)
        homePresenter?.loadHomePage(false)
    }

    /**
     * The trace covers both the adapter update and the padding change, and the log records only
     * the count of configs.
     */
    override fun updateConfigs(configs: List<OyoWidgetConfig>) {
        val trace = PerformanceTrace.startTrace("home_update_config_list")
        AppLogger.logInfo(
            TAG, """
                updateConfigs: 
                ${configs.size}
            """.trimIndent()
        )
        homeAdapter?.updateConfigs(configs)
        applyConfigSpacing(configs)
        trace.stop()
    }

    /**
     * The actions in this filter are the ones the when in actionReceiver handles. The receiver
     * object is the same one onDestroyView unregisters.
     */
    fun registerActionReceiver() {
        val localBroadcast = LocalBroadcastManager.getInstance(mActivity)
        val intentFilter = IntentFilter()
        intentFilter.addAction("action_booking_update")
        intentFilter.addAction("action_refresh_deal")
        intentFilter.addAction("action_refresh_version_info")
        intentFilter.addAction("version_api_response")
        intentFilter.addAction("lazy_init_response")
        intentFilter.addAction("action_hotel_shortlist_state_changed")
        intentFilter.addAction("action_refresh_cities")
        intentFilter.addAction("action_refresh_search_widget")
        intentFilter.addAction("refresh_home_page")
        intentFilter.addAction("action_corporate_toggle")
        intentFilter.addAction("instay_feedback_submitted")
        intentFilter.addAction("wizard_membership_update")
        intentFilter.addAction("location_received")
        intentFilter.addAction("notification_received")
        intentFilter.addAction("ACTION_LOGIN_SUCCESS")
        intentFilter.addAction("language_changed")
        intentFilter.addAction("whatsapp_optin_status_change")
        intentFilter.addAction("action_corporate_toggle")
        intentFilter.addAction("property_viewed")
        intentFilter.addAction("bookingChangedSuccessfully")
        intentFilter.addAction("unprocessed_booking_created")
        intentFilter.addAction("disconnect_wallet")
        intentFilter.addAction("refresh_homepage")
        intentFilter.addAction("notification_permission_granted")
        // The receiver gets local broadcasts from this process only. It stays registered until
        // onDestroyView unregisters it.
        localBroadcast.registerReceiver(actionReceiver, intentFilter)
    }

    /**
     * Hides the middle state row. It does not touch the home or search widget adapters.
     */
    override fun clearListState() {
        stateHandler?.setState(HomeListState.Hidden)
    }

    override fun setDialogListener(dialogListener: UnprocessedBookingDialogListener) {
        unprocessedBookingView?.setDialogListener(dialogListener)
    }

    /**
     * Shows the search header with full card elevation. In the shimmer case the search bar is set
     * to INVISIBLE rather than GONE, so it keeps its space while the shimmer container appears.
     * Otherwise the shimmer goes and the bar is shown.
     */
    fun updateHeaderVisibility(showUnprocessedShimmer: Boolean) {
        searchHeaderView?.visibility = View.VISIBLE
        headerViewHolder?.searchCard?.setCardElevation(CARD_ELEVATION_DP)
        if (showUnprocessedShimmer) {
            headerViewHolder?.searchBar?.visibility = View.INVISIBLE
            headerViewHolder?.shimmerContainer?.let {
                ViewUtils.setVisibleOrGone(it, true)
            }
        } else {
            headerViewHolder?.shimmerContainer?.let {
                ViewUtils.setVisibleOrGone(it, false)
            }
            headerViewHolder?.searchBar?.visibility = View.VISIBLE
        }
    }

    /**
     * Stops pagination loading, hides retry and sets the Widgets state. For a Widgets refresh, if
     * the last showResultsInfo said the result was empty and its config was a server error or a
     * user filter, the row becomes ResultsInfo again. Example: filterResult = (true, config with
     * isUserAppliedFilter) ends with the ResultsInfo row; (false, same config) leaves the Widgets
     * row.
     */
    override fun showWidgets(data: List<OyoWidgetConfig>?, type: HomeListState) {
        paginationHelper?.setLoading(false)
        retryButton?.visibility = View.GONE
        showWidgetsState()
        if (type == HomeListState.Widgets && filterResult?.first.isTrue()) {
            filterResult?.second?.let { config ->
                if (config.isServerError || config.isUserAppliedFilter) {
                    stateHandler?.setState(HomeListState.ResultsInfo(config))
                }
            }
        }
        widgetAdapter?.apply {
            notifyDataSetChanged()
            submitWidgets(data)
        }
    }

    /**
     * Acts only when the presenter returns a non-null type different from the current one.
     * Example: the first V3 result inflates the V3 container; a second V3 call does nothing. After
     * inflating, the list and scroll listener are rebuilt because the list view now comes from the
     * new container.
     */
    fun updateContainerType(configs: MutableList<OyoWidgetConfig>) {
        homePresenter?.let { presenter ->
            val newType = presenter.getContainerType(configs)
            if (newType != null && currentContainerType != newType) {
                currentContainerType = newType
                homeLayoutHelper?.apply {
                    inflateContainer(newType)
                    attachDrawerListener(this@HomeFragmentV3)
                }
                initRecyclerView()
                setupScrollListener()
            }
        }
    }

    /**
     * Search results and paging are reset at once. The adapter reset is posted, so it runs on a
     * later main loop pass and not inside a layout or scroll callback that may be running now.
     */
    override fun clearWidgets() {
        searchResultBinder?.clear()
        paginationHelper?.reset()
        recyclerView?.post {
            resetHomeView()
        }
    }

    /**
     * Empties the search widget list, notifies the combined and search adapters, then hides the
     * state row.
     */
    private fun resetHomeView() {
        widgetAdapter?.submitList(null)
        concatAdapter?.notifyDataSetChanged()
        widgetAdapter?.notifyDataSetChanged()
        clearListState()
    }

    /**
     * Must run before initRecyclerView so that HomeAdapter gets a player. Any earlier instance in
     * the field is replaced without being released here.
     */
    fun initVideoPlayer() {
        videoPlayer = VideoPlayer(requireContext()).also {
            it.initialize(null)
        }
    }

    /**
     * Caches the title and subtitle views for showInstayFeedback. A click on the whole bar asks
     * the presenter to open in-stay feedback.
     */
    fun bindInstayLayout(layout: OyoLinearLayout?) {
        layout?.run {
            instayTitleView = findViewById(R.id.instay_title)
            instaySubtitleView = findViewById(R.id.instay_subtitle)
            setOnClickListener {
                homePresenter?.openInStayFeedback()
            }
        }
    }

    /**
     * onRetryClicked also ends here: the presenter's search intent is reset first, then the search
     * widgets and paging are cleared.
     */
    override fun onResumeRefresh() {
        homePresenter?.resetSearchIntent()
        clearWidgets()
    }

    /**
     * Snack bars are hidden first. The two version flags are checked separately, so both blocks
     * can run. isUnprocessedNotBlocked binds the sheet behaviour, the config and a negative bottom
     * margin, and isUnprocessedEnabled refreshes the bookings.
     */
    override fun showUnprocessedBookings(config: UnprocessedBookingsConfig?) {
        hideSnackBars()
        if (VersionConfigManager.getInstance().isUnprocessedNotBlocked()) {
            unprocessedBookingView?.apply {
                unprocessedBookingSheetBehavior?.let { unprocessedBottomSheet ->
                    setBottomSheetBehavior(unprocessedBottomSheet)
                }
                bindConfig(config)
                setBottomMargin(ResourceUtils.getDimension(R.dimen.margin_minus_10_dp))
            }
        }
        if (VersionConfigManager.getInstance().isUnprocessedEnabled()) {
            unprocessedBookingView?.refreshBookings()
        }
    }

    /**
     * homeAdapter must already exist, since it becomes the first part of the ConcatAdapter;
     * initRecyclerView builds it just before calling this. The pagination helper takes
     * searchResultBinder as it is now, so initSearchResultBinder has to run earlier, and the two
     * lambdas add or remove the loader row.
     */
    fun initRecyclerAdapters() {
        widgetAdapter = WidgetListAdapter2(
            mActivity,
            mSearchManager.getWidgetProvider(),
            mSearchManager.getClickHandler(),
            mSearchManager.getEventLogger(),
            getScreenName()
        )
        val handler = HomeStateHandler(this, analyticsTracker)
        stateHandler = handler
        val adapter = ConcatAdapter(homeAdapter, handler, widgetAdapter)
        concatAdapter = adapter
        recyclerView?.adapter = adapter
        paginationHelper = PaginationHelper(
            searchResultBinder,
            { showLoadingFooter() },
            { hideLoadingFooter() }
        )
    }

    /**
     * The pair is stored for showWidgets, and a non-empty result changes nothing else. With an
     * empty one the search widgets are cleared, then: server error, or user-applied filter, shows
     * the ResultsInfo row. Any other case rebinds the header with the default hint and an all-null
     * SearchConfig and resets the presenter's search intent.
     */
    override fun showResultsInfo(data: Pair<Boolean, ResultsInfoFragmentV2.Config?>) {
        val (isResultEmpty, resultInfoConfig) = data
        filterResult = data
        if (isResultEmpty) {
            retryButton?.visibility = View.GONE
            widgetAdapter?.let {
                it.submitWidgets(null)
                widgetAdapter?.notifyDataSetChanged()
            }
            if (!resultInfoConfig?.isServerError.isTrue()) {
                if (resultInfoConfig?.isUserAppliedFilter.isTrue()) {
                    stateHandler?.setState(HomeListState.ResultsInfo(resultInfoConfig))
                } else {
                    val defaultHint = ResourceUtils.getString(R.string.search_widget_hint)
                    val defaultSearchConfig = SearchConfig(null, null, null, null)
                    val defaultHeader = HomeHeaderDataV2(defaultHint, searchConfig = defaultSearchConfig)
                    val modifiedHeaderConfig = HomeHeaderV2Config(defaultHeader)
                    homeLayoutHelper?.bindHeaderConfig(modifiedHeaderConfig)
                    homePresenter?.resetSearchIntent()
                }
            } else {
                stateHandler?.setState(HomeListState.ResultsInfo(resultInfoConfig))
            }
        }
    }

    /**
     * A null view model from mSearchManager leaves the binder null. The observer uses
     * viewLifecycleOwner, which exists only once the view is created, so this is called from
     * onViewCreated.
     */
    fun initSearchResultBinder() {
        val viewModel = mSearchManager.getViewModel()
        val binder = if (viewModel != null) {
            SearchResultsObserver(viewModel, viewLifecycleOwner, this)
        } else null
        searchResultBinder = binder
        binder?.observe()
    }

    /**
     * The adapter is replaced and notified even for null configs. Padding and the visible range
     * update only for a non-null list, and the trace stops on both paths.
     */
    override fun replaceConfigs(configs: List<OyoWidgetConfig>?) {
        val trace = PerformanceTrace.startTrace("home_replace_config")
        hideContentViews()
        homeAdapter?.replaceConfigs(configs)
        concatAdapter?.notifyDataSetChanged()
        widgetAdapter?.notifyDataSetChanged()
        if (configs == null) {
            trace.stop()
            return
        }
        applyConfigSpacing(configs)
        updateVisiblePositions()
        trace.stop()
    }

    /**
     * The error layout: list, shimmer and search header are hidden and retry is shown. showRetry
     * delegates here.
     */
    override fun hideHeaderContentViews() {
        recyclerView?.visibility = View.GONE
        retryButton?.visibility = View.VISIBLE
        contentLoadingView?.visibility = View.GONE
        searchHeaderView?.visibility = View.GONE
    }

    /**
     * The order matters. The search view model gets its navigator and screen name and goes to
     * mSearchManager before the presenter is built, and navigationRepository exists before both
     * this presenter and the drawer presenter use it. bindSearchHeader runs after homePresenter is
     * set because it asks the presenter for the container type. The presenter observes the
     * fragment lifecycle until onDestroy removes it.
     */
    fun initPresenter() {
        val eventHub = HomeNavigator(mActivity)
        val searchHelper = SearchHelper(mActivity)
        searchViewModel.apply {
            setNavigator(SearchActivityHelper(mActivity))
            setScreenName("Home Page")
        }
        mSearchManager.setViewModel(searchViewModel)
        mSearchManager.setScreenName("Home Page")
        // The same FileStorage instance later goes to HomeNavBarPresenter in setNavDrawerEnabled.
        navigationRepository = FileStorage(mActivity)
        val presenter = HomeFragmentPresenterV3(
            eventHub,
            searchHelper,
            this,
            analyticsTracker,
            navigationRepository,
            viewModel,
            mSearchManager,
            "Home Page",
            null
        )
        this.homePresenter = presenter
        bindSearchHeader()
        lifecycle.addObserver(presenter)
        presenter.setVideoPlayer(sosPresenter)
    }

    /**
     * For a shown entry the texts are filled and the bar is made visible. The list margin is set
     * only after the next layout pass, once the bar's height is measured. Example: a bar measured
     * at 144 px gives the list a 144 px bottom margin. The listener removes itself, so it runs
     * once. Hiding resets the margin to 0, and only when the bar was visible.
     */
    override fun showInstayFeedback(instayFeedbackVM: InstayFeedbackVM) {
        instayFeedbackLayout?.let { layout ->
            if (instayFeedbackVM.shouldShow) {
                instayTitleView?.text = HotelUtils.getDisplayName(instayFeedbackVM.feedback.booking.hotel)
                instaySubtitleView?.text = instayFeedbackVM.feedback.questionnaire.title
                layout.visibility = View.VISIBLE
                layout.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // keep the list above the in-stay feedback bar
                            val params = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(0, 0, 0, instayFeedbackLayout?.height.orZero())
                            setRecyclerLayoutParams(params)
                        }
                    }
                )
            } else if (layout.visibility == View.VISIBLE) {
                layout.visibility = View.GONE
                setRecyclerLayoutParams(
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, 0, 0)
                    }
                )
            }
        }
    }

    /**
     * Reads the list view from the current container, so it runs again after each container swap.
     * Change animations are turned off so that notifyItemChanged rebinds a row without a
     * cross-fade. HomeAdapter takes the presenter's widget listener and the video player, so both
     * must exist before this call.
     */
    fun initRecyclerView() {
        recyclerView = homeLayoutHelper?.recyclerView
        val manager = LinearLayoutManager(mActivity)
        layoutManager = manager
        recyclerView?.apply {
            setLayoutManager(manager)
            setHasFixedSize(true)
        }
        val divider = DividerDecoration(mActivity, LinearLayoutManager.VERTICAL)
        // A transparent divider drawable between rows.
        divider.setDrawable(DrawableUtils.createDividerDrawable(mActivity, 8, R.color.transparent))
        recyclerView?.addItemDecoration(divider)
        (recyclerView?.itemAnimator as SimpleItemAnimator?)?.setSupportsChangeAnimations(false)
        homeAdapter = HomeAdapter(
            mActivity,
            getScreenName(),
            homePresenter?.getWidgetListener(),
            videoPlayer?.getPlayer()
        )
        initRecyclerAdapters()
    }

    /**
     * Without the view nothing is set up. Cancelling the unprocessed booking widget reloads the
     * home page.
     */
    fun initUnprocessedBooking() {
        unprocessedBookingView?.let { nonNullView ->
            unprocessedBookingSheetBehavior = BottomSheetBehavior.from(nonNullView)
            nonNullView.setCancelListener {
                homePresenter?.loadHomePage(false)
            }
        }
    }

    /**
     * Clears paging and empties the search widgets, leaving the home widgets alone.
     */
    override fun resetPagination() {
        paginationHelper?.reset()
        widgetAdapter?.apply {
            submitWidgets(null)
            notifyDataSetChanged()
        }
    }

    /**
     * Skipped once state is saved. The single BottomWidget from bindViews is reused: it gets the
     * new config as arguments, a copy still added is dismissed, and it is shown again under the
     * "BottomWidget" tag.
     */
    override fun showBottomWidget(bottomWidgetConfig: BottomWidgetConfig) {
        if (isStateSaved) {
            return
        }
        val widgetData = Bundle()
        widgetData.putParcelable("BottomWidget", bottomWidgetConfig)
        bottomWidget?.arguments = widgetData
        if (bottomWidget?.isAdded.isTrue()) {
            bottomWidget?.dismiss()
        }
        bottomWidget?.show(getFragmentManagerSafe(), "BottomWidget")
    }

    /**
     * Shows the list and hides retry. The shimmer is hidden only when it is currently visible.
     */
    override fun hideContentViews() {
        recyclerView?.visibility = View.VISIBLE
        retryButton?.visibility = View.GONE
        if (contentLoadingView?.visibility == View.VISIBLE) {
            contentLoadingView?.visibility = View.GONE
        }
    }

    /**
     * The install listener is registered before the check starts, so state changes from that check
     * can reach it. Both calls do nothing while versionUpdateManager is null.
     */
    fun initVersionUpdate() {
        versionUpdateManager?.getUpdateHelper()?.registerListener(installStateListener)
        versionUpdateManager?.checkForUpdate(AppConfigHolder.getInstance().getLazyInitResponse())
    }

    override fun showWidgetsState() {
        stateHandler?.setState(HomeListState.Widgets)
    }

    /**
     * The view model is told first, even if the activity is inactive. An old fragment with the
     * same tag is removed in its own transaction, committed before the add, so the tag ends up on
     * the new fragment alone.
     */
    override fun showSearchFilter(filterKey: String?) {
        searchViewModel.showBottomSheetFilters()
        if (!isActivityActive()) return
        val transaction = childFragmentManager.beginTransaction()
        val existingFilterFragment =
            childFragmentManager.findFragmentByTag("result_bottom_sheet_filter_fragment")
        if (existingFilterFragment != null) {
            childFragmentManager.beginTransaction().remove(existingFilterFragment).commit()
        }
        val filterFrag = SearchResultBottomSheetFilterFragment()
        filterFrag.arguments = bundleOf("header_filter_key" to filterKey)
        transaction.add(filterFrag, "result_bottom_sheet_filter_fragment").commit()
    }

    /**
     * Clears the coordinator's bottom margin before the unprocessed view shows its loading state.
     */
    override fun showUnprocessedLoading() {
        resetBottomMargin()
        unprocessedBookingView?.showLoading()
    }

    /**
     * Old scroll listeners are cleared first because this runs again after each container swap,
     * and repeated calls would otherwise stack listeners. When scrolling stops, any earlier idle
     * job is cancelled before a new one calls onScrollIdle on the main thread.
     */
    fun setupScrollListener() {
        homeLayoutHelper?.measureHeader(0, 0)
        recyclerView?.clearOnScrollListeners()
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private var lastDy = 0
            private var scrollJob: Job? = null

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollJob?.cancel()
                    scrollJob = CoroutineScope(Dispatchers.Main).launch {
                        homeAdapter?.onScrollIdle(recyclerView)
                    }
                }
            }

            // Each scroll reads the range from the layout manager and reports it only when it
            // changed. Example: 3..7 after 2..7 triggers a report; 3..7 again does not.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisible = layoutManager?.findFirstVisibleItemPosition().orZero()
                // Despite its name, this holds the adapter item count of the whole ConcatAdapter,
                // and totalItemCount below holds the number of attached child views.
                val visibleCount = layoutManager?.itemCount.orZero()
                val lastVisible = layoutManager?.findLastVisibleItemPosition().orZero()
                if (firstVisible != firstVisiblePosition || lastVisible != lastVisiblePosition) {
                    updateVisiblePositions(firstVisible, lastVisible)
                }
                lastDy = dy
                paginationHelper?.let { helper ->
                    val totalItemCount = layoutManager?.childCount ?: 0
                    helper.onScrolled(
                        firstVisible,
                        totalItemCount,
                        visibleCount,
                        widgetAdapter?.getWidgetCount() ?: 0
                    )
                }
            }
        })
    }

    /**
     * Acts only when the coordinator's params are MarginLayoutParams. All margins are replaced,
     * with left, top and right set to 0. Assigning the params back asks for a new layout.
     */
    fun setBottomMargin(bottomMargin: Int) {
        coordinatorLayout?.apply {
            val lp = layoutParams
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.setMargins(0, 0, 0, bottomMargin)
            }
            layoutParams = lp
        }
    }

    /**
     * An empty or null list leaves the padding as it is. When the first config's type is "cities",
     * ignoring case, the top padding is 0. Otherwise it is topPadding, and the bottom is always
     * the bottom nav offset plus topPadding.
     */
    fun applyConfigSpacing(configs: List<OyoWidgetConfig>) {
        if (AppUtils.isNullOrEmpty(configs)) {
            return
        }
        val topPadding = AppUtils.dpToPx(0.0f)
        recyclerView?.let { view ->
            if ("cities".equals(configs[0].type, ignoreCase = true)) {
                LayoutUtils.setPadding(view, 0, 0, 0, getBottomNavOffset(topPadding))
            } else {
                LayoutUtils.setPadding(view, 0, topPadding, 0, getBottomNavOffset(topPadding))
            }
        }
    }

    /**
     * Same flow as showSearchFilter, under the "result_filter_fragment" tag, with the tag string
     * passed as "filter_key".
     */
    override fun showResultFilter(tag: String) {
        searchViewModel.showFilterFragment()
        if (!isActivityActive()) return
        val transaction = childFragmentManager.beginTransaction()
        val existingFilterFragment =
            childFragmentManager.findFragmentByTag("result_filter_fragment")
        if (existingFilterFragment != null) {
            childFragmentManager.beginTransaction().remove(existingFilterFragment).commit()
        }
        val filterFrag = SearchFilterFragment()
        filterFrag.arguments = bundleOf("filter_key" to tag)
        transaction.add(filterFrag, "result_filter_fragment").commit()
    }

    /**
     * Needs contentLoadingView from inflateContentShimmer. Only the V3 layout has the two shimmer
     * variants; for other types the fields keep their earlier values.
     */
    fun bindShimmerViews(containerType: ContainerType?) {
        val view = contentLoadingView ?: return
        when (containerType) {
            ContainerType.HOME_V3_CONTAINER -> {
                contentShimmerVariant1 = view.findViewById(R.id.content_shimmer_variant1)
                contentShimmerVariant2 = view.findViewById(R.id.content_shimmer_variant2)
            }

            else -> Unit
        }
    }

    /**
     * V3 binds a HomeHeaderHolder and fills it from the version info. V4 binds a
     * HomeHeaderContentHolder and shows the structured header widgets. The casts expect
     * ViewHolderHelper.bind to return the holder type that matches the container.
     */
    fun bindHeaderViews(
        containerType: ContainerType?,
        view: View?
    ) {
        if (view == null) return
        when (containerType) {
            ContainerType.HOME_V3_CONTAINER -> {
                val holder = ViewHolderHelper.bind(view) as HomeHeaderHolder?
                headerViewHolder = holder
                if (holder != null) {
                    HeaderBinder.bind(holder, VersionConfigManager.getInstance().getVersionInfo(), context)
                }
            }

            ContainerType.HOME_V4_CONTAINER -> {
                val holder = ViewHolderHelper.bind(view) as HomeHeaderContentHolder?
                headerContentHolder = holder
                holder?.homeContent?.showWidgets(
                    VersionConfigManager.getInstance().getVersionInfo()?.structuredData?.headerWidget,
                    mActivity
                )
            }

            else -> Unit
        }
    }

    /**
     * The defaults read the current range from the layout manager. The fields are updated on the
     * calling thread before the report goes to the background executor, and only a
     * HomeFragmentPresenterV3 receives it.
     */
    private fun updateVisiblePositions(
        first: Int = layoutManager?.findFirstVisibleItemPosition().orZero(),
        last: Int = layoutManager?.findLastVisibleItemPosition().orZero()
    ) {
        firstVisiblePosition = first
        lastVisiblePosition = last
        // The task reports the pair passed in, so a later scroll cannot mix its values into it.
        BackgroundExecutor.getInstance().execute {
            (homePresenter as? HomeFragmentPresenterV3)?.onVisibleRangeChanged(first, last)
        }
    }

    override fun updateConfig(oyoWidgetConfig: OyoWidgetConfig) {
        val trace = PerformanceTrace.startTrace("home_update_config")
        homeAdapter?.updateConfig(oyoWidgetConfig)
        AppLogger.logInfo(TAG, "updateConfig: $oyoWidgetConfig")
        trace.stop()
    }

    /**
     * Negative positions, such as RecyclerView.NO_POSITION, are ignored.
     */
    override fun refreshWidgetAt(position: Int) {
        if (position >= 0) homeAdapter?.notifyItemChanged(position)
    }

    /**
     * After the base handling, the widgets go to showConfigs as a mutable copy, since that path
     * needs a MutableList.
     */
    override fun showTopWidgets(topWidgets: List<OyoWidgetConfig>?) {
        super.showTopWidgets(topWidgets)
        topWidgets?.let { showConfigs(it.toMutableList()) }
    }

    override fun showWidgetList(widgets: List<OyoWidgetConfig>?) = replaceConfigs(widgets)

    override fun showRetry() = hideHeaderContentViews()

    /**
     * Clears the pending home refresh preference, and writes it only when it is set.
     */
    fun resetHomeRefreshFlag() {
        if (AppPreferences.isHomeRefreshPending()) {
            AppPreferences.setHomeRefreshPending(false)
        }
    }

    override fun hideSnackBars() {
        bottomSnackBarView?.visibility = View.GONE
        bottomShimmerSnackBarView?.visibility = View.GONE
    }

    /**
     * ViewStub.inflate replaces the stub in its parent, so this path expects one call per view.
     * The sheet's behaviour is expanded before the sheet is bound to the data and listener.
     * Without a user_feedback view nothing happens.
     */
    override fun showFeedbackDialog(
        feedbackData: FeedbackCollectionData,
        listener: UserFeedbackBottomDialog.FeedbackListener
    ) {
        val inflatedView = feedbackStub?.inflate()
        val sheet = inflatedView?.findViewById<UserFeedbackBottomSheet>(R.id.user_feedback)
        if (sheet != null) {
            feedbackSheet = sheet
            val behavior = BottomSheetBehavior.from(sheet)
            feedbackSheetBehavior = behavior
            behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            feedbackStub?.visibility = View.VISIBLE
            sheet.bind(feedbackData, listener)
        }
    }

    /**
     * Adds the theme's bottom_nav_container_height to rawOffset. Example: rawOffset 0 and a theme
     * value of 168 px give 168.
     */
    private fun getBottomNavOffset(rawOffset: Int): Int {
        val context = context
        return rawOffset + ResourceUtils.getAttrDimension(
            com.my6.android.R.attr.bottom_nav_container_height,
            context?.theme
        )
    }

    /**
     * false only locks the drawer closed. true wires the drawer instead: opening starts the nav
     * presenter and sends an event, closing stops it, and an item tap checks the item and closes
     * the drawers. Each such call adds another drawer listener and builds a new adapter and
     * presenter. This branch does not change the lock mode set by lockDrawer.
     */
    override fun setNavDrawerEnabled(enabled: Boolean) {
        if (!enabled) {
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            return
        }
        drawerLayout?.let { drawer ->
            val navigationView = drawer.findViewById<NavigationView>(R.id.nav_view)
            drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerOpened(drawerView: View) {
                    sendNavigationDrawerEvent(true, mActivity)
                    navBarPresenter?.start()
                }

                override fun onDrawerClosed(drawerView: View) {
                    navBarPresenter?.stop()
                    sendNavigationDrawerEvent(false, mActivity)
                }
            })
            navigationView.setNavigationItemSelectedListener { item ->
                item.isChecked = true
                closeDrawer()
                navBarPresenter?.stop()
                drawer.closeDrawers()
                true
            }
            val drawerList = drawer.findViewById<RecyclerView>(R.id.rv_npv_items)
            drawerList.layoutManager = LinearLayoutManager(drawer.context)
            val adapter = NavigationDrawerAdapter(
                requireActivity(),
                null,
                searchQueryListener,
                widgetNavigator
            )
            drawerList.adapter = adapter
            val interactor = HomeNavBarInteractor()
            // The nav presenter fills the drawer list through the callback, with the adapter and
            // list passed in, and starts at once.
            val presenter = HomeNavBarPresenter(DrawerItemsCallback(adapter, drawerList), interactor, navigationRepository)
            navBarPresenter = presenter
            presenter.start()
        }
    }

    /**
     * With a next page the helper loads it; otherwise the loader footer is removed.
     */
    override fun updatePagingInfo(pagingInfo: PagingInfo) {
        if (pagingInfo.hasNextPage()) {
            paginationHelper?.loadPage(pagingInfo.getNextPage())
        } else {
            hideLoadingFooter()
        }
    }

    override fun deleteConfig(config: OyoWidgetConfig) {
        val trace = PerformanceTrace.startTrace("home_delete_config")
        homeAdapter?.removeConfig(config)
        trace.stop()
    }

    override fun showHeader(headerWidgetConfig: HomeHeaderWidgetConfig) {
        val trace = PerformanceTrace.startTrace("home_header_view")
        trace.stop()
    }

    /**
     * Refreshes the V4 header widgets if that holder exists, hides the list and retry, and shows
     * the shimmer with the content hidden. The header elevation and shimmer-or-search-bar choice
     * then come from updateHeaderVisibility.
     */
    override fun showShimmerLoading(showUnprocessedShimmer: Boolean) {
        headerContentHolder?.homeContent?.showWidgets(
            VersionConfigManager.getInstance().getVersionInfo()?.structuredData?.headerWidget,
            mActivity
        )
        recyclerView?.visibility = View.GONE
        retryButton?.visibility = View.GONE
        contentLoadingView?.visibility = View.VISIBLE
        homeLayoutHelper?.setContentVisible(false)
        headerViewHolder?.searchCard?.setCardElevation(CARD_ELEVATION_DP)
        updateHeaderVisibility(showUnprocessedShimmer)
    }

    /**
     * Play Core's completeUpdate installs the downloaded update and restarts the app. The update
     * prompt is hidden before that call.
     */
    fun completeAppUpdate(updateHelper: AppUpdateHelper) {
        versionUpdateManager?.hideUpdatePrompt()
        updateHelper.completeUpdate()
    }

    /**
     * The container type is settled first, since it may rebuild the list. When the search header
     * is still visible the content is revealed through the elevation animation; otherwise it is
     * bound and shown at once. Either way loading stops and the list scrolls to the top.
     */
    override fun showConfigs(configs: MutableList<OyoWidgetConfig>) {
        updateContainerType(configs)
        if (searchHeaderView?.let { it.visibility == View.VISIBLE }.isTrue()) {
            showConfigsAnimated(configs)
        } else {
            homeLayoutHelper?.apply {
                bindWidgets(configs, mActivity)
                setContentVisible(true)
            }
        }
        homeLayoutHelper?.setLoading(false)
        scrollToPosition(0)
    }

    /**
     * Runs right after inflation in onCreateView. The header, shimmer and list views do not exist
     * yet; they come from initPresenter and onViewCreated. The SOS presenter made here is stored
     * for initPresenter. Retry gets a rounded background with a 1 dp stroke and 4 dp corners.
     */
    fun bindViews() {
        rootView?.apply {
            coordinatorLayout = findViewById(R.id.coordinator_layout)
            drawerLayout = findViewById(R.id.dl_fh_drawer)
            stickyRecyclerView = findViewById(R.id.sticky_recycler_view)
            homeLayoutHelper = HomeContentHolder(this)
            bottomSnackBarView = findViewById(R.id.sticky_bottom_snackbar)
            bottomShimmerSnackBarView = findViewById(R.id.sticky_bottom_shimmer_snackbar)
            bottomNavigationView = findViewById(R.id.ha_bnv_bottom_navigation)
            unprocessedBookingView = findViewById(R.id.unprocessedBooking)
            feedbackStub = findViewById(R.id.user_feedback_stub)
            composeBottomSheet = findViewById(R.id.generic_compose_bottom_sheet)
            updateLoadingState()
            retryButton = findViewById(R.id.home_retry_button)
            val sosButton = findViewById<SosButtonView>(R.id.btn_sos)
            instayFeedbackLayout = findViewById(R.id.instay_bottom_view)
            bindInstayLayout(instayFeedbackLayout)
            bottomWidget = BottomWidget.newInstance()
            val presenter = SosPresenterImpl(SosApiRepository(), SosNavigator(mActivity))
            sosButton.setPresenter(presenter)
            sosPresenter = presenter
            retryButton?.setOnClickListener {
                retryLoad()
            }
            AppUtils.setBackground(
                retryButton,
                DrawableUtils.createCornerDrawable(
                    ResourceUtils.getColor(R.color.ic_launcher_my6_background),
                    AppUtils.dpToPx(1.0f),
                    ResourceUtils.getColor(R.color.ic_launcher_my6_background),
                    AppUtils.dpToPx(4.0f),
                    AppUtils.dpToPx(4.0f),
                    AppUtils.dpToPx(4.0f),
                    AppUtils.dpToPx(4.0f)
                )
            )
            showShimmerLoading(false)
            (recyclerView?.itemAnimator as SimpleItemAnimator?)?.setSupportsChangeAnimations(false)
            imageLoader = BottomNavConfigFactory().create(mActivity)
        }
    }

    /**
     * Returns true when the dialog is shown, false when there is no context or the fragment is
     * inactive. The config must be a DiscoverPopupConfig for the cast to succeed. Dismissing the
     * dialog asks the presenter for the next popup, which chains popups one after another.
     */
    override fun showDiscoverPopup(popup: OyoWidgetConfig): Boolean {
        val context = context
        if (context != null && !isNotActive()) {
            val discoverPopupConfig = popup as DiscoverPopupConfig
            val listener = object : DiscoverPopupDialog.Listener {
                override fun onDismiss() {
                    homePresenter?.showNextPopup()
                }
            }
            val dialog = DiscoverPopupDialog(context, listener)
            dialog.window?.setDimAmount(0.8f)
            dialog.bindConfig(discoverPopupConfig)
            dialog.show()
            discoverPopupDialog = dialog
            return true
        }
        return false
    }

    /**
     * bindViews comes first because later steps use rootView and the bound views. The receiver is
     * registered only after the presenter exists, since its handlers call it. versionUpdateManager
     * is created just before initVersionUpdate, which reads it. The drawer starts locked closed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(
            R.layout.fragment_home_v3,
            container,
            false
        )
        bindViews()
        tagUxCamScreen()
        initPresenter()
        registerActionReceiver()
        versionUpdateManager = VersionUpdateManager(mActivity)
        initVersionUpdate()
        lockDrawer()
        return rootView
    }

    /**
     * Pairs with lifecycle.addObserver in initPresenter.
     */
    override fun onDestroy() {
        homePresenter?.let {
            lifecycle.removeObserver(it)
        }
        super.onDestroy()
    }

    /**
     * "destroy" releases the player and the players of visible rows while the layout manager is
     * still set.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dispatchLifecycleEvent("destroy")
        // This pairs with registerActionReceiver and initVersionUpdate in onCreateView.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(actionReceiver)
        versionUpdateManager?.getUpdateHelper()?.unregisterListener(installStateListener)
    }

    /**
     * The drawer is closed and the presenters paused before the video rows on screen are paused.
     */
    override fun onPause() {
        super.onPause()
        closeDrawer()
        homePresenter?.pause()
        homePresenter?.stopTracking()
        navBarPresenter?.setPaused(true)
        dispatchLifecycleEvent("pause")
    }

    /**
     * The bottom navigation is set up again on every resume. The refresh flag is cleared before
     * the presenter requests a refresh. The next popup is shown, and playing rows resume last.
     */
    override fun onResume() {
        super.onResume()
        setupBottomNavigation()
        resetHomeRefreshFlag()
        homePresenter?.showNextPopup()
        homePresenter?.requestHomeRefresh()
        homePresenter?.onScreenVisible()
        dispatchLifecycleEvent("resume")
    }

    /**
     * The player must exist before initRecyclerView, and the result binder before
     * initRecyclerAdapters, which reads it. The list must exist before setupScrollListener. The
     * unprocessed sheet behaviour is attached last.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initVideoPlayer()
        homePresenter?.onHomeShown()
        initSearchResultBinder()
        initRecyclerView()
        setupScrollListener()
        initUnprocessedBooking()
    }

    /**
     * Scrolls to the adapter's target position with a 1 px offset, or to 0 when there is none. Any
     * exception is logged rather than thrown.
     */
    override fun scrollToWidget(shouldScroll: Boolean) {
        runCatching {
            if (shouldScroll) {
                layoutManager?.scrollToPositionWithOffset(homeAdapter?.getScrollTargetPosition().orZero(), 1)
            }
        }.exceptionOrNull()?.let {
            AppLogger.logException(it)
        }
    }

    /**
     * With a V4 content holder the widgets are shown at once and the loaders hidden. Otherwise the
     * header card's elevation falls from full to zero over 300 ms through 1, 0.5, 0.2 and 0. The
     * widgets are bound and the search header hidden only when the animation ends. Example: at
     * value 0.5 the card elevation is half of CARD_ELEVATION_DP.
     */
    fun showConfigsAnimated(configs: MutableList<OyoWidgetConfig>) {
        if (headerContentHolder != null) {
            homeLayoutHelper?.bindWidgets(configs, mActivity)
            homeLayoutHelper?.setContentVisible(true)
            contentLoadingView?.visibility = View.GONE
            searchHeaderView?.visibility = View.GONE
            return
        }
        val elevationAnimator = ValueAnimator.ofFloat(1f, 0.5f, 0.2f, 0f)
        elevationAnimator.duration = 300L
        elevationAnimator.interpolator = AccelerateDecelerateInterpolator()
        elevationAnimator.addUpdateListener {
            onElevationAnimate(elevationAnimator, it)
        }
        elevationAnimator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    homeLayoutHelper?.setContentVisible(true)
                    homeLayoutHelper?.bindWidgets(configs, mActivity)
                    searchHeaderView?.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animator) {
                    headerViewHolder?.searchCard?.setCardElevation(CARD_ELEVATION_DP)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            }
        )
        elevationAnimator.start()
    }

    /**
     * Scales the card elevation by the animator's current fraction.
     */
    private fun onElevationAnimate(animator: ValueAnimator, animation: ValueAnimator) {
        headerViewHolder?.searchCard?.setCardElevation(CARD_ELEVATION_DP * (animator.animatedValue as Float))
    }

    /**
     * Negative positions are ignored, and any exception from the scroll is dropped.
     */
    override fun scrollToPosition(position: Int) {
        runCatching {
            if (position >= 0) {
                recyclerView?.smoothScrollToPosition(position)
            }
        }
    }

    /**
     * Clears the bottom margin and hides the unprocessed booking view.
     */
    override fun showHeaderViewAfter() {
        resetBottomMargin()
        unprocessedBookingView?.visibility = View.GONE
    }

    /**
     * Does nothing when search on home is off, the activity is inactive, or there is no non-null
     * "search_params". With "selected_restrictions" present, the restrictions are applied only
     * when the list is non-empty. Without it, the rooms config may be reset first, and the search
     * data is applied with the corporate flag (default false) and the onboarding source.
     */
    fun handleSearchResult(data: Intent) {
        if (!VersionConfigManager.getInstance().isSearchOnHomeEnabled()) {
            return
        }
        if (!isActivityActive()) {
            return
        }
        if (data.hasExtra("search_params")) {
            val searchData = data.getParcelableExtra<SearchData>("search_params")
            if (searchData != null) {
                if (data.hasExtra("selected_restrictions")) {
                    val selectedRestrictions = data.getStringArrayListExtra("selected_restrictions")
                    if (selectedRestrictions != null && !AppUtils.isNullOrEmpty(selectedRestrictions)) {
                        searchViewModel.applySearchRestrictions(searchData, selectedRestrictions)
                    }
                } else {
                    val isCorporateViewSelected =
                        data.getBooleanExtra("is_corporate_view_selected", false)
                    if (mSearchManager.shouldResetSearch(VersionConfigManager.getInstance().getVersionInfo())) {
                        searchViewModel.setRoomsConfig(null)
                    }
                    searchViewModel.applySearchData(
                        searchData,
                        isCorporateViewSelected,
                        data.getStringExtra("hotel_on_boarding_source")
                    )
                }
            }
        }
    }

    /**
     * Variant 2 shows the second content shimmer. Variant 1 and any other value show the first.
     * The header progress view is shown in every case.
     */
    fun updateLoadingState() {
        when (VersionConfigManager.getInstance().getShimmerVariant()) {
            1 -> {
                headerViewHolder?.progressView?.visibility = View.VISIBLE
                contentShimmerVariant1?.visibility = View.VISIBLE
                contentShimmerVariant2?.visibility = View.GONE
            }

            2 -> {
                headerViewHolder?.progressView?.visibility = View.VISIBLE
                contentShimmerVariant1?.visibility = View.GONE
                contentShimmerVariant2?.visibility = View.VISIBLE
            }

            else -> {
                headerViewHolder?.progressView?.visibility = View.VISIBLE
                contentShimmerVariant1?.visibility = View.VISIBLE
                contentShimmerVariant2?.visibility = View.GONE
            }
        }
    }

    /**
     * A null config changes nothing. A "bottom_snackbar" type must also be a BottomSnackBarConfig,
     * and a "shimmer_bottom_snackbar" type a BottomShimmerSnackBarConfig, before anything is
     * hidden or bound. The first shimmer snack bar sets the presenter's home flag and reloads the
     * drawer items, and later ones skip that. The padding listener is added for any non-null
     * config.
     */
    override fun showBottomSnackBar(config: OyoWidgetConfig?) {
        if (config == null) {
            return
        }
        if ("bottom_snackbar" == config.type && config is BottomSnackBarConfig) {
            hideSnackBars()
            bottomSnackBarView?.bindConfig(config)
        } else if ("shimmer_bottom_snackbar" == config.type) {
            if (config is BottomShimmerSnackBarConfig) {
                hideSnackBars()
                if (!homePresenter?.isHomeFlagSet().isTrue()) {
                    homePresenter?.saveHomeFlag(true)
                    navBarPresenter?.reloadNavItems()
                }
                bottomShimmerSnackBarView?.visibility = View.VISIBLE
                bottomShimmerSnackBarView?.bindConfig(config as? BottomShimmerSnackBarConfig)
            }
        }
        val viewTreeObserver = bottomShimmerSnackBarView?.viewTreeObserver
        if (viewTreeObserver?.isAlive.isTrue() && viewTreeObserver != null) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    recyclerView?.setPadding(0, 0, 0, getBottomNavOffset(0))
                    // the padding does not depend on the height, so one layout pass is enough
                    bottomShimmerSnackBarView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * The player is handled first. The layout manager check guards only the row loop, which covers
     * the range from the first to the last visible position. Only PlayableViewHolder rows are
     * started, stopped or released.
     */
    fun dispatchLifecycleEvent(event: String) {
        when (event) {
            "resume" -> videoPlayer?.resume()
            "pause" -> videoPlayer?.pause()
            "destroy" -> videoPlayer?.release()
        }
        val manager = layoutManager ?: return
        // forward the event to the video widgets currently on screen
        for (position in manager.findFirstVisibleItemPosition()..manager.findLastVisibleItemPosition()) {
            val holder = recyclerView?.findViewHolderForAdapterPosition(position)
            if (holder is PlayableViewHolder) {
                when (event) {
                    "resume" -> homeAdapter?.setPlaying(holder, true)
                    "pause" -> homeAdapter?.setPlaying(holder, false)
                    "destroy" -> homeAdapter?.releasePlayer(holder)
                }
            }
        }
    }

    /**
     * The callback gets the same selection data, and the date picker is driven with the shared
     * search view model.
     */
    override fun openDatePicker(data: DateSelectionData) {
        launchDatePicker(data, mActivity, searchViewModel, SearchDatesCallback(data, this))
    }

    /**
     * The layout resource must be set before inflate. V4 gets its own loading layout and every
     * other type the default one. After inflating, the search header is shown, the shimmer
     * variants are bound and the variant setting is applied.
     */
    fun inflateContentShimmer(containerType: ContainerType?) {
        val stub = rootView?.findViewById<ViewStub>(R.id.content_shimmer)
        val layoutRes = if (containerType == ContainerType.HOME_V4_CONTAINER) {
            R.layout.home_content_loading_layout_view_v4
        } else {
            R.layout.home_content_loading_layout_view
        }
        stub?.layoutResource = layoutRes
        contentLoadingView = stub?.inflate()
        searchHeaderView?.visibility = View.VISIBLE
        bindShimmerViews(containerType)
        updateLoadingState()
    }

    /**
     * The type comes from the version info header widget, so it can be null before any config
     * arrives; null selects the default loader. Called once from initPresenter, and it ends by
     * inflating the content shimmer for the same type.
     */
    fun bindSearchHeader() {
        val stub = rootView?.findViewById<ViewStub>(R.id.search_bar_view_stub)
        val containerType = homePresenter?.let { presenter ->
            presenter.getContainerType(
                VersionConfigManager.getInstance()?.getVersionInfo()?.structuredData?.headerWidget
            )
        }
        val layoutRes = if (containerType == ContainerType.HOME_V4_CONTAINER) {
            R.layout.search_header_v4_loader
        } else {
            R.layout.home_header_loading_layout_view
        }
        stub?.layoutResource = layoutRes
        val headerView = stub?.inflate()
        searchHeaderView = headerView
        headerView?.visibility = View.VISIBLE
        bindHeaderViews(containerType, searchHeaderView)
        inflateContentShimmer(containerType)
    }

    override fun onRetryClicked() {
        onResumeRefresh()
    }

    /**
     * Carries the hotel id and state as given, which can be -1 from the broadcast.
     */
    fun updateShortlistState(hotelId: Int, shortlistState: Int) {
        homePresenter?.onHotelShortlistChanged(hotelId, shortlistState)
    }

    /**
     * The whole LayoutParams object is replaced, so only what the caller set on it applies to the
     * list.
     */
    fun setRecyclerLayoutParams(layoutParams: ConstraintLayout.LayoutParams) {
        recyclerView?.layoutParams = layoutParams
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    override fun setupBottomNavigation() {
        bottomNavigationView?.setup(imageLoader, this)
    }

    override fun refreshBottomNavigation() {
        bottomNavigationView?.refreshSelection()
    }

    override fun openDrawer(gravity: Int) {
        drawerLayout?.openDrawer(gravity)
    }

    override fun getNavigator(): WidgetNavigator {
        return widgetNavigator
    }

    override fun getStickyRecyclerView(): RecyclerView? {
        return stickyRecyclerView
    }

    /**
     * Posted so that the search adapter's loader row is added outside the current scroll or layout
     * pass. hideLoadingFooter below removes it the same way.
     */
    override fun showLoadingFooter() {
        recyclerView?.post {
            widgetAdapter?.addLoader()
        }
    }

    fun tagUxCamScreen() {
        uxCamAnalytics.tagScreen(TAG)
    }

    override fun hideStickyRecyclerView() {
        stickyRecyclerView?.visibility = View.GONE
    }

    override fun hideLoadingFooter() {
        recyclerView?.post {
            widgetAdapter?.removeLoader()
        }
    }

    override fun showStickyRecyclerView() {
        stickyRecyclerView?.visibility = View.VISIBLE
    }

    fun resetBottomMargin() {
        setBottomMargin(0)
    }

    override fun onHeaderActionClicked() {
        homePresenter?.onProfileHeaderClicked()
    }

    override fun onHeaderHidden() {
    }

    override fun findBottomSheet(): GenericComposeBottomSheet? {
        return composeBottomSheet
    }

    /**
     * Posted, so the list first scrolls to the top and then the header content gets the new dates
     * and fuzzy flag.
     */
    override fun showSearchResults(
        checkInDate: String?,
        checkOutDate: String?,
        isFuzzy: Boolean
    ) {
        recyclerView?.post {
            recyclerView?.smoothScrollToPosition(0)
            homeLayoutHelper?.applyEvent(
                checkInDate,
                checkOutDate,
                isFuzzy
            )
        }
    }

    /** The home widgets, the recommendations among them, from the list's top. */
    fun showRecommendations() = scrollToTop()

    /** The search results, which begin under the home widgets. */
    fun showSearchResults() = scrollToWidget(true)

    /**
     * Returns null when the presenter is not a HomeFragmentPresenterV3.
     */
    fun presenter(): HomeFragmentPresenterV3? = homePresenter as? HomeFragmentPresenterV3

    /** The home content, whose motion layout is the header that collapses as the list scrolls. */
    fun headerView(): HomeContentHolder? = homeLayoutHelper

    fun homeLayoutManager(): LinearLayoutManager? = layoutManager

    /** The home widgets' adapter: it starts and stops the rows that play (setPlaying). */
    fun widgetAnimator(): HomeAdapter? = homeAdapter

    /** The in-stay feedback sheet, which SheetLayoutListener slides in over the list's bottom. */
    fun recommendationContainer(): OyoLinearLayout? = instayFeedbackLayout

    override fun onTabReselected() {
    }

    override fun hideFeedbackStub() {
        feedbackStub?.visibility = View.GONE
    }

    override fun getScreenName(): String {
        return "Home Page"
    }

    fun closeDrawer() {
        drawerLayout?.closeDrawers()
    }

    fun lockDrawer() {
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * A null list becomes an empty one before it reaches the content holder.
     */
    override fun updateStickyWidgets(configs: List<OyoWidgetConfig>?) {
        homeLayoutHelper?.setWidgets(configs.orEmpty())
    }

    /**
     * Passes the dates and fuzzy flag to the presenter's search bar update.
     */
    fun updateSearch(checkInDate: String?, checkOutDate: String?, isFuzzy: Boolean) {
        homePresenter?.updateSearchBar(checkInDate, checkOutDate, isFuzzy)
    }

    override fun onFilterCleared() {
    }

    /**
     * TAG names logs and the UXCam screen. CARD_ELEVATION_DP is 24 dp turned into pixels once,
     * when this object is first used. It is the header card's full elevation, which the reveal
     * animation scales down.
     */
    companion object {
        private val TAG: String =
            HomeFragmentV3::class.java.simpleName

        private val CARD_ELEVATION_DP = AppUtils.dpToPx(24f).toFloat()
    }
}
