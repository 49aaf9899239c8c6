/*
 * Runs a premium landing screen: a MotionLayout header with a looping background video above a
 * RecyclerView whose ConcatAdapter stacks home widgets, a list-state row and paged search-result
 * widgets. onCreateView builds the presenter, handing it this fragment as its view, and registers
 * for local broadcasts. onViewCreated then wires scrolling, the search-results observer, both
 * video players, the list and the header, in that order. The presenter drives the screen back
 * through the view methods (showConfigs, replaceConfigs, showWidgets, updatePagingInfo), which
 * feed the adapters, while scroll callbacks feed pagination and the visible range. Pause, resume
 * and destroy reach both the fragment's players and every playable row currently on screen.
 */
package com.lormevan.consumer.oyopremium

import androidx.databinding.DataBindingUtil
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lormevan.consumer.R
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData
import com.lormevan.consumer.home.v2.model.configs.BottomWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.InAppPopupDialogConfig
import com.lormevan.consumer.home.v2.model.configs.NotificationPermissionNudgeConfig
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomDialog
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig
import com.lormevan.consumer.home.v2.model.configs.HeaderBackgroundMeta
import com.lormevan.consumer.home.v2.model.configs.OyoPremiumHeaderConfig
import com.lormevan.consumer.home.v3.presenters.HomeFragmentPresenterV3
import com.lormevan.consumer.search_v2.presentation.ui.fragment.ResultsInfoFragmentV2
import com.lormevan.consumer.search_v2.presentation.ui.fragment.SearchFilterFragment
import com.lormevan.consumer.search_v2.presentation.ui.fragment.SearchResultBottomSheetFilterFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.BackgroundExecutor
import unnamed.WidgetListAdapter2
import unnamed.AppPreferences
import unnamed.ViewInsetsHelper
import androidx.core.os.bundleOf
import unnamed.FragmentOyoPremiumBinding
import unnamed.HomeFragmentView
import unnamed.HomeViewDefaults
import unnamed.HomeViewState
import unnamed.OfferDataWrapper
import unnamed.SearchResultsCallback
import unnamed.TabReselectListener
import unnamed.UnprocessedBookingDialogListener
import unnamed.InStayFeedbackEvent
import unnamed.HomePageAnalytics
import unnamed.HomeAdapter
import unnamed.SearchResultsObserver
import androidx.recyclerview.widget.DividerItemDecoration as ListDividerDecoration
import unnamed.HomeListState
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcastHelper
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import unnamed.Logger
import unnamed.PaginationHelper
import unnamed.PagingInfo
import unnamed.PlayableViewHolder
import unnamed.VideoPlayer
import unnamed.PremiumHeaderBinder
import unnamed.ResourceUtils
import unnamed.Navigator as SearchActivityHelper
import unnamed.SearchManager
import unnamed.SearchHelper
import unnamed.HomeNavigator
import unnamed.SearchViewModel
import unnamed.ShapeUtils
import unnamed.HomeStateHandler
import unnamed.ViewAnimUtils
import unnamed.BaseViewModelFactory
import unnamed.orFalse
import unnamed.orZero

/**
 * Hilt injects mSearchManager, which setupPresenter, setupAdapters and setupLifecycleHelper all
 * read, so none of them may run before injection.
 */
@AndroidEntryPoint
class OyoPremiumFragment : Hilt_OyoPremiumFragment(), HomeFragmentView, TabReselectListener, SearchResultsCallback {
    /**
     * Built once in setupAdapters. Its rows are widgetAdapter's items, then stateController's,
     * then searchAdapter's, and whole-list refreshes notify it.
     */
    private var concatAdapter: ConcatAdapter? = null
    private var widgetAdapter: HomeAdapter? = null
    private var searchAdapter: WidgetListAdapter2? = null
    /**
     * Sits between the two lists and renders the current HomeListState (Hidden, Widgets or
     * ResultsInfo), so state changes show between home widgets and search results.
     */
    private var stateController: HomeStateHandler? = null
    private var binding: FragmentOyoPremiumBinding? = null
    /**
     * Created in setupAdapters with whatever lifecycleHelper holds at that moment, so
     * setupLifecycleHelper must run first for pagination to see the observer.
     */
    private var paginationHelper: PaginationHelper? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Both stay -1 until the first updateVisibleRange, so the first scroll callback always differs
     * and reports a range.
     */
    private var firstVisiblePosition: Int = -1
    private var lastVisiblePosition: Int = -1
    /**
     * Used as the fade duration, in milliseconds, for both the list shimmer and the header
     * placeholder.
     */
    private val refreshDelayMs: Long = 300L

    @Inject
    lateinit var mSearchManager: SearchManager
    /**
     * Read only by showWidgets: a true first value with a config that flags a server error or a
     * user-applied filter switches the state row to ResultsInfo.
     */
    private var searchResult: Pair<Boolean, ResultsInfoFragmentV2.Config?>? = null
    private var lifecycleHelper: SearchResultsObserver? = null
    /**
     * The header player's Player goes to HomeAdapter for its rows. The background player drives
     * the header backdrop and follows the MotionLayout transition.
     */
    private var headerPlayer: VideoPlayer? = null
    private var backgroundPlayer: VideoPlayer? = null
    private var presenter: OyoPremiumPresenter? = null
    /**
     * Scoped to this fragment through BaseViewModelFactory. setupPresenter gives it a navigator
     * and screen name and registers it with mSearchManager.
     */
    val viewModel: SearchViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory { SearchViewModel() }).get(SearchViewModel::class.java)
    }

    private val refreshReceiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                // Any broadcast is ignored while isNotActive() is true.
                if (isNotActive()) {
                    return
                }

                Logger.debug(TAG, "Premium activity on broadcast received action: " + intent.action)
                // An action-less intent is logged and then dropped; actions other than the four
                // registered ones fall through the when untouched.
                if (intent.action == null) {
                    return
                }
                when (intent.action) {
                    "action_refresh_search_widget" -> presenter?.reapplySearchIntent()
                    "property_viewed" -> presenter?.onLastViewedHotelsChanged()
                    "action_hotel_shortlist_state_changed" -> {
                        // Missing extras arrive as -1 and are forwarded to the presenter
                        // unchanged.
                        val intExtra = intent.getIntExtra("hotel_id", -1)
                        val intExtra2 = intent.getIntExtra("shortlist_state", -1)
                        notifyShortlistChanged(intExtra, intExtra2)
                    }

                    "refresh_home_page" -> {
                        // Snaps the header open and the list to the top before the presenter
                        // reloads the page.
                        scrollToPosition(0)
                        presenter?.loadHomePage(false)
                    }

                }
            }
        }

    /**
     * Called from onCreateView and undone in onDestroy, so the receiver stays registered across
     * view teardown, and refreshReceiver's isNotActive check decides whether a broadcast acts.
     */
    private fun registerRefreshReceiver() {
        val broadcastHelper: LocalBroadcastHelper = LocalBroadcastHelper.getInstance(mActivity)
        val intentFilter: IntentFilter = IntentFilter()
        intentFilter.addAction("action_refresh_search_widget")
        intentFilter.addAction("refresh_home_page")
        intentFilter.addAction("action_hotel_shortlist_state_changed")
        intentFilter.addAction("property_viewed")
        broadcastHelper.registerReceiver(this.refreshReceiver, intentFilter)
    }


    /**
     * Reached only through the "destroy" event from onDestroyView; setupPlayers builds fresh
     * players when a new view is created.
     */
    private fun releasePlayers() {
        this.backgroundPlayer?.release()
        this.headerPlayer?.release()
    }

    /**
     * Updates the widgets in place and then recomputes the list padding, which depends on the
     * first widget's type.
     */
    override fun updateConfigs(configs: List<OyoWidgetConfig>) {
        this.widgetAdapter?.updateConfigs(configs)
        applyCityPadding(configs)
    }

    /**
     * headerPlayer must already exist, because its Player is captured here. onViewCreated
     * guarantees this by calling setupPlayers before setupRecyclerView.
     */
    private fun createWidgetAdapter() {
        val widgetAdapter = HomeAdapter(
            mActivity,
            getScreenName(),
            presenter?.getWidgetListener(),
            headerPlayer?.getPlayer()
        )
        this.widgetAdapter = widgetAdapter
        setupAdapters()
    }

    override fun clearListState() {
        this.stateController?.setState(HomeListState.Hidden)
    }

    private fun setupListeners() {
        // The background video plays only when the header rests in its start state. Any other
        // completed state pauses it, so a collapsed header holds no running video.
        this.binding?.motionLayout?.setTransitionListener(object : MotionTransitionListener {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                super.onTransitionCompleted(motionLayout, currentId)
                if (currentId == R.id.start) {
                    backgroundPlayer?.resume()
                } else {
                    backgroundPlayer?.pause()
                }
            }
        })

        // Passes the header's current search text, or null when the header view is absent, so the
        // presenter can open search with it.
        binding?.header?.clickArea?.setOnClickListener {
            presenter?.onSearchBarClicked(binding?.header?.let { header -> PremiumHeaderBinder.getSearchText(header) })
        }
    }

    /**
     * Must run after widgetAdapter is assigned: the !! below throws otherwise. Its only caller,
     * createWidgetAdapter, assigns it first.
     */
    private fun setupAdapters() {
        val searchAdapter = WidgetListAdapter2(
            mActivity,
            mSearchManager.getWidgetProvider(),
            mSearchManager.getClickHandler(),
            mSearchManager.getEventLogger(),
            getScreenName()
        )
        this.searchAdapter = searchAdapter
        val stateController = HomeStateHandler(this, null)
        this.stateController = stateController
        val concatAdapter = ConcatAdapter(widgetAdapter!!, stateController, searchAdapter)
        this.concatAdapter = concatAdapter
        binding?.recyclerView?.adapter = concatAdapter
        // The two lambdas let the helper add and remove the search adapter's loading row while it
        // tracks pages.
        paginationHelper = PaginationHelper(
            lifecycleHelper,
            { showLoadingFooter() },
            { hideLoadingFooter() }
        )
    }

    /**
     * Clears the pagination loading flag and shows the Widgets state. For a Widgets type it may
     * then override that state: a searchResult of (true, config with isServerError) ends with
     * ResultsInfo(config), while (false, any config) leaves Widgets.
     */
    override fun showWidgets(list: List<OyoWidgetConfig>?, type: HomeListState) {
        paginationHelper?.setLoading(false)
        showWidgetsState()
        if (type == HomeListState.Widgets) {
            if (searchResult?.first.orFalse()) {
                searchResult?.let {
                    val config = it.second
                    if (config != null && (config.isServerError || config.isUserAppliedFilter)) {
                        stateController?.setState(HomeListState.ResultsInfo(config))
                    }
                }
            }
        }
        // The adapter is notified before the new items are set, so any repaint relies on submitWidgets
        // to notify again.
        searchAdapter?.let {
            it.notifyDataSetChanged()
            it.submitWidgets(list)
        }
    }

    /**
     * The MotionLayout stays disabled until the background player reports ready, so the header
     * cannot be swiped before its video can play. The header player gets no listener.
     */
    private fun setupPlayers() {
        binding?.motionLayout?.isEnabled = false
        backgroundPlayer = VideoPlayer(requireContext()).apply {
            initialize(object : VideoPlayer.Listener {
                override fun onPlayerReady() {
                    binding?.motionLayout?.isEnabled = true
                }
            })
        }
        headerPlayer = VideoPlayer(requireContext()).apply { initialize(null) }

        val player = backgroundPlayer?.getPlayer()
        binding?.headerBackground?.playerView?.apply {
            this.player = player
            // Fixed player settings, with volume 0 so the background video is silent.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            useController = false
            this.player?.setRepeatMode(Player.REPEAT_MODE_ONE)
            this.player?.setVolume(0f)
        }
    }

    /**
     * Observer and pagination reset at once. The adapter clearing is posted to the list's queue,
     * so it runs after any layout or scroll callback already in progress, and the state row is
     * hidden in the same pass.
     */
    override fun clearWidgets() {
        this.lifecycleHelper?.clear()
        this.paginationHelper?.reset()
        this.binding?.recyclerView?.post {
            searchAdapter?.submitList(null)
            concatAdapter?.notifyDataSetChanged()
            searchAdapter?.notifyDataSetChanged()
            clearListState()
        }
    }

    private fun setupLifecycleHelper() {
        // lifecycleHelper stays null when the search manager has no view model, and observe then
        // does nothing. setupPresenter sets that view model earlier, in onCreateView.
        lifecycleHelper = mSearchManager.getViewModel()?.let { searchViewModel ->
            SearchResultsObserver(searchViewModel, viewLifecycleOwner, this)
        }
        lifecycleHelper?.observe()
    }

    /**
     * Makes the placeholder backdrop square: on a 1080 px wide screen it becomes 1080 px tall.
     * This runs on every onResume.
     */
    private fun updateHeaderHeight() {
        val i: Int = AppUtils.getScreenWidth(
            context
        ) * 1

        this.binding?.headerPlaceholder?.backdrop?.apply {
            this.layoutParams?.height = i
            invalidate()
        }
    }

    override fun onResumeRefresh() {
        presenter?.resetSearchIntent()
        clearWidgets()
    }

    /**
     * The ratio falls back to 1 when the meta or its media is null, which is how onViewCreated
     * calls it to get a square header before any data arrives.
     */
    private fun updateHeaderLayout(headerBackgroundMeta: HeaderBackgroundMeta?) {
        val i: Int = headerBackgroundMeta?.media?.aspectRatio ?: 1
        val screenWidth = AppUtils.getScreenWidth(
            getContext()
        )

        // The header height follows the media aspect ratio against the screen width.
        val i2 = i * screenWidth

        // Cloning copies the container's current constraints, so only the media view's width and
        // height change when the set is applied.
        val constraintSet: ConstraintSet = ConstraintSet().apply {
            clone(binding?.headerBackground?.container)
            binding?.headerBackground?.mediaContainer?.let { view ->
                val id = view.id
                constrainHeight(id, i2)
                constrainWidth(id, screenWidth)
            }

        }

        // The overlay covers the top 60% of the media. With ratio 2 and width 1080, i2 is 2160,
        // the cut is 2160*40/100 = 864, and the overlay is 1296 px tall.
        val headerHeight = i2 - i2 * 40 / 100
        // The overlay must exist and sit in a FrameLayout, because this cast is not nullable and
        // fails otherwise.
        val params = binding?.headerBackground?.overlay?.layoutParams as FrameLayout.LayoutParams
        params.height = headerHeight
        binding?.headerBackground?.overlay?.layoutParams = params

        // The constraints are applied after the overlay params change, then both views ask for
        // layout so the new sizes take effect together.
        constraintSet.applyTo(binding?.headerBackground?.container)
        binding?.headerBackground?.container?.requestLayout()
        binding?.headerBackground?.overlay?.requestLayout()
    }

    /**
     * Must run before setupLifecycleHelper, since the view model registered with mSearchManager
     * here is what that method reads. The page type comes from the arguments set by newInstance.
     */
    private fun setupPresenter() {
        val searchTracker = HomeNavigator(mActivity)
        val navigator = SearchHelper(mActivity)
        val homePageAnalytics: HomePageAnalytics = HomePageAnalytics()
        homePageAnalytics.setScreenName(TAG)
        val searchViewModel = viewModel
        searchViewModel.setNavigator(SearchActivityHelper(mActivity))
        searchViewModel.setScreenName("Oyo Premium Fragment")
        mSearchManager.setViewModel(viewModel)
        mSearchManager.setScreenName("Oyo Premium Fragment")

        val presenter = OyoPremiumPresenter(
            searchTracker,
            navigator,
            this,
            homePageAnalytics,
            null,
            null,
            mSearchManager,
            "Oyo Premium",
            arguments?.getString("page_type") ?: ""
        )
        this.presenter = presenter

        // The presenter follows this fragment's lifecycle events from here on.
        lifecycle.addObserver(presenter)
    }

    /**
     * The divider orientation 1 is DividerItemDecoration.VERTICAL. The divider is a transparent
     * margin_dp_8 drawable, so it only adds vertical spacing between rows.
     */
    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(mActivity)
        this.layoutManager = linearLayoutManager
        this.binding?.recyclerView?.let {
            it.layoutManager = linearLayoutManager
            it.setHasFixedSize(true)
        }

        val dividerDecoration: ListDividerDecoration = ListDividerDecoration(mActivity, 1)
        val spacing: Float = ResourceUtils.getDimension(R.dimen.margin_dp_8)
        dividerDecoration.setDrawable(
            ShapeUtils.createDividerDrawable(
                mActivity,
                spacing.toInt(),
                R.color.transparent
            )
        )
        (this.binding?.recyclerView?.itemAnimator as SimpleItemAnimator?)?.setSupportsChangeAnimations(false)

        this.binding?.recyclerView?.addItemDecoration(dividerDecoration)
        val viewTreeObserver = this.binding?.recyclerView?.viewTreeObserver
        // The outline is invalidated after every global layout so any outline clipping tracks the
        // list's current size.
        viewTreeObserver?.addOnGlobalLayoutListener {
            binding?.recyclerView?.invalidateOutline()
        }

        // The adapters are attached last, after the layout manager and decorations are in place.
        createWidgetAdapter()
    }

    override fun showResultsInfo(data: Pair<Boolean, ResultsInfoFragmentV2.Config?>) {
        val (isShown, config) = data
    }

    /**
     * Jumps to the top, reveals the list and swaps all home configs. A null list stops after the
     * notifications, skipping padding and the visible-range report.
     */
    override fun replaceConfigs(list: List<OyoWidgetConfig>?) {
        resetListState()
        widgetAdapter?.replaceConfigs(list)
        concatAdapter?.notifyDataSetChanged()
        searchAdapter?.notifyDataSetChanged()

        if (list == null) return

        applyCityPadding(list)
        updateVisibleRange()
    }

    /**
     * Scrolls to the top, which also snaps the header open, then fades the shimmer out to show the
     * list.
     */
    fun resetListState() {
        this.scrollToPosition(0)
        this.showContentWithAnimation()
    }

    /**
     * No feedback while isNotActive() is true. Otherwise the toast names a network or a server
     * cause, based on connectivity.
     */
    override fun showRetry() {
        if (isNotActive()) {
            return
        }
        showContentWithAnimation()
        if (AppUtils.isNetworkAvailable()) {
            AppUtils.showToast(R.string.server_error_message, null)
        } else {
            AppUtils.showToast(R.string.no_internet_connected, null)
        }
    }

    override fun showWidgetsState() {
        this.stateController?.setState(HomeListState.Widgets)
    }

    /**
     * Resets paging and empties the search widgets. Unlike showWidgets, it notifies after
     * submitting.
     */
    override fun resetPagination() {
        paginationHelper?.reset()
        searchAdapter?.let {
            it.submitWidgets(null)
            it.notifyDataSetChanged()
        }
    }

    /**
     * The view model is told before the activity check, so it hears the request even when no sheet
     * is shown. Commits run in order, so the old tagged fragment is removed before the new one,
     * which is added by tag with no container view.
     */
    override fun showSearchFilter(str: String?) {
        viewModel.showBottomSheetFilters()
        if (!isActivityActive()) {
            return
        }
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        val existing: Fragment? = childFragmentManager.findFragmentByTag("result_bottom_sheet_filter_fragment")
        if (existing != null) {
            childFragmentManager.beginTransaction().remove(existing).commit()
        }
        val resultsBottomSheetFilterFragment = SearchResultBottomSheetFilterFragment()
        resultsBottomSheetFilterFragment.arguments = bundleOf("header_filter_key" to str)
        transaction.add(resultsBottomSheetFilterFragment, "result_bottom_sheet_filter_fragment").commit()
    }

    /**
     * Works the same way as showSearchFilter, using the full filter screen tag.
     */
    override fun showResultFilter(tag: String) {
        viewModel.showFilterFragment()
        if (!isActivityActive()) {
            return
        }
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        val existing = childFragmentManager.findFragmentByTag("result_filter_fragment")
        if (existing != null) {
            childFragmentManager.beginTransaction().remove(existing).commit()
        }
        val searchFilterFragment = SearchFilterFragment()
        searchFilterFragment.arguments = bundleOf("filter_key" to tag)
        transaction.add(searchFilterFragment, "result_filter_fragment").commit()
    }

    override fun updateConfig(oyoWidgetConfig: OyoWidgetConfig) {
        widgetAdapter?.updateConfig(oyoWidgetConfig)
    }

    /**
     * Only an OyoPremiumHeaderConfig is bound to the header; any other type or null is ignored.
     */
    override fun showWidgetSecond(oyoWidgetConfig: OyoWidgetConfig?) {
       (oyoWidgetConfig as? OyoPremiumHeaderConfig)?.let {
           binding?.header?.let { header ->
               PremiumHeaderBinder.bind(header, it)
           }
       }
    }

    /**
     * With a next page the helper is told its number and the footer stays up. On the last page the
     * footer is removed.
     */
    override fun updatePagingInfo(pagingInfo: PagingInfo) {
        if (pagingInfo.hasNextPage()) {
            paginationHelper?.onNextPage(
                pagingInfo.getNextPage()
            )
            return
        }
        hideLoadingFooter()
    }

    fun onWidgetAdded(config: OyoWidgetConfig) {
        widgetAdapter?.addWidget(config)
    }

    /**
     * Hides the list and header background and shows the shimmer and placeholder at full alpha.
     * showContentWithAnimation and showConfigs fade them back.
     */
    override fun showShimmerLoading(z: Boolean) {
        binding?.recyclerView?.let {
            it.visibility = View.GONE
            it.alpha = 0f
        }

        this.binding?.headerBackground?.container?.let {
            it.visibility = View.GONE
            it.alpha = 0f
        }

        binding?.listShimmer?.shimmerLayout?.let {
            it.visibility = View.VISIBLE
            it.alpha = 1f
        }

        this.binding?.headerPlaceholder?.container?.let {
            it.visibility = View.VISIBLE
            it.alpha = 1f
        }
    }


    /**
     * Old listeners are cleared first, so repeated calls never stack duplicate scroll handling.
     */
    private fun addScrollListeners() {
        this.binding?.recyclerView?.clearOnScrollListeners()
        this.binding?.recyclerView?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                var lastDy: Int = 0
                var scrollJob: Job? = null

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == 0) {
                        // A new idle state cancels the previous activation job, so two sweeps
                        // never run at once.
                        scrollJob?.cancel()
                        // Once scrolling settles, activate the visible playable items one after another.
                        scrollJob = CoroutineScope(Dispatchers.Main).launch {
                            val linearLayoutManager = layoutManager ?: return@launch
                            var position = linearLayoutManager.findFirstVisibleItemPosition()
                            val last = linearLayoutManager.findLastVisibleItemPosition()
                            // The loop walks first through last inclusive and stops when it
                            // reaches last.
                            if (position > last) return@launch
                            while (true) {
                                val holder = recyclerView.findViewHolderForAdapterPosition(position)
                                if (holder is PlayableViewHolder) {
                                    // Each playable row waits 100 ms before starting, so three
                                    // visible playables start about 100, 200 and 300 ms after the
                                    // scroll settles.
                                    delay(100L)
                                    widgetAdapter?.setPlaying(holder, true)
                                }
                                if (position == last) {
                                    break
                                }
                                position++
                            }
                        }
                    }
                }

                // The range is reported only when it changes. Pagination gets the first visible
                // position, attached child count, total items across all three adapters and the
                // search widget count.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val first: Int = layoutManager?.findFirstVisibleItemPosition().orZero()
                    val itemCount: Int = layoutManager?.itemCount.orZero()
                    val last: Int = layoutManager?.findLastVisibleItemPosition().orZero()
                    if (first != firstVisiblePosition || last != lastVisiblePosition) {
                        updateVisibleRange(first, last)
                    }
                    this.lastDy = dy
                    paginationHelper?.let {
                        val childCount: Int = layoutManager?.childCount ?: 0
                        it.onScrolled(first, childCount, itemCount, searchAdapter?.getWidgetCount() ?: 0)
                    }
                }
            })
    }

    /**
     * An empty list is ignored. The header work is posted to the MotionLayout so it runs after
     * pending layout. Without a header config the presenter and binder get nulls, the placeholder
     * still fades out and the background stays hidden.
     */
    override fun showConfigs(list: MutableList<OyoWidgetConfig>) {
        if (list.isEmpty()) return

        this.binding?.motionLayout
            ?.post {
                val config = list
                    .filterIsInstance<OyoPremiumHeaderConfig>()
                    .firstOrNull()
                presenter?.setHeaderData(config?.data, config?.type)
                binding?.header?.let { header ->
                    PremiumHeaderBinder.bind(header, config)
                }
                binding?.headerPlaceholder?.container?.let { placeholder ->
                    ViewAnimUtils.fadeOut(placeholder, refreshDelayMs) {
                        // The background is revealed and its media loaded only when the header
                        // config carries background meta, and only after the placeholder fade
                        // ends.
                        config?.data?.headerBackgroundMeta?.let { meta ->
                            binding?.headerBackground?.container?.let { view ->
                                view.visibility = View.VISIBLE
                                view.alpha = 1.0f
                                binding?.headerBackground?.let { background ->
                                    PremiumHeaderBinder.bindBackground(background, meta)
                                }
                                updateHeaderMedia(meta)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Acts only when the first widget's type is "cities", ignoring case. Top padding is
     * dpToPx(0.0f) and bottom padding adds the bottom navigation height to it, so the last row
     * clears the navigation bar.
     */
    private fun applyCityPadding(
        widgets: List<OyoWidgetConfig?>?
    ) {
        if (widgets == null) return
        if (AppUtils.isNullOrEmpty(widgets)) return

        val w: Int = AppUtils.dpToPx(0.0f)
        binding?.recyclerView?.let { recyclerView ->
            if ("cities".equals(widgets[0]?.type, true)) {
                ViewInsetsHelper.setPadding(recyclerView, 0, w, 0, getHeaderOffset(w))
            }
        }
    }

    /**
     * Binds the first premium header config and passes its data to the presenter, like showConfigs
     * but without the placeholder fade or background media.
     */
    override fun showTopWidgets(list: List<OyoWidgetConfig>?) {
        if (list.isNullOrEmpty()) return
        val config = list
            .filterIsInstance<OyoPremiumHeaderConfig>()
            .firstOrNull()
        if (config != null) {
            presenter?.setHeaderData(config.data, config.type)
            binding?.header?.let { header ->
                PremiumHeaderBinder.bind(header, config)
            }
        }
    }

    /**
     * Defaults read the current layout range. The presenter call runs on a background executor
     * with the range captured when this is called.
     */
    private fun updateVisibleRange(
        first: Int = layoutManager?.findFirstVisibleItemPosition().orZero(),
        last: Int = layoutManager?.findLastVisibleItemPosition().orZero()
    ) {
        this.firstVisiblePosition = first
        this.lastVisiblePosition = last
        // Only a presenter that is a HomeFragmentPresenterV3 gets the range; otherwise the
        // background task does nothing.
        BackgroundExecutor.getInstance().execute {
            (presenter as? HomeFragmentPresenterV3)?.onVisibleRangeChanged(first, last)
        }
    }

    /**
     * Order matters: the binding must exist before the presenter and receiver are set up, and the
     * !! fails if inflation gave no binding.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_oyo_premium, viewGroup, false) as FragmentOyoPremiumBinding?
        setupPresenter()
        registerRefreshReceiver()
        return this.binding!!.root
    }

    /**
     * Removes the broadcast receiver registered in onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastHelper.getInstance(mActivity).unregisterReceiver(this.refreshReceiver)
        presenter?.let { mActivity.lifecycle.removeObserver(it) }
    }

    /**
     * Releases both players and every visible row's player; a later view gets new ones from
     * onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handleLifecycleEvent("destroy")
    }

    override fun onPause() {
        super.onPause()
        presenter?.pause()
        handleLifecycleEvent("pause")
    }

    /**
     * Resizes the header backdrop, broadcasts a refresh when one is pending in preferences, then
     * notifies the presenter and restarts playback.
     */
    override fun onResume() {
        super.onResume()
        updateHeaderHeight()
        if (AppPreferences.isHomeRefreshPending()) {
            LocalBroadcastHelper.getInstance(mActivity).sendBroadcast(Intent("refresh_homepage"))
        }
        presenter?.onScreenVisible()
        presenter?.requestHomeRefresh()
        handleLifecycleEvent("resume")
    }

    /**
     * Order matters: the observer precedes the list so paginationHelper captures it, and the
     * players precede the list so HomeAdapter gets the header player. The presenter learns the
     * screen is shown only after everything is wired.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        addScrollListeners()
        setupLifecycleHelper()
        setupPlayers()
        setupRecyclerView()
        updateHeaderLayout(null)
        setupListeners()
        presenter?.onHomeShown()
    }

    /**
     * Adds the theme's bottom_nav_container_height to the given offset. Without a context the
     * theme passed is null.
     */
    private fun getHeaderOffset(offset: Int): Int {
        val context = context
        return offset + ResourceUtils.getAttrDimension(
            com.my6.android.R.attr.bottom_nav_container_height,
            context?.theme
        )
    }

    /**
     * The adapter picks the target row, which is placed 1 px from the top. Any error is logged,
     * not thrown.
     */
    override fun scrollToWidget(shouldScroll: Boolean) {
        try {
            if (shouldScroll) {
                val linearLayoutManager = layoutManager
                if (linearLayoutManager != null) {
                    val position: Int = widgetAdapter?.getScrollTargetPosition().orZero()
                    linearLayoutManager.scrollToPositionWithOffset(position, 1)
                }
            }
        } catch (e : Throwable) {
            Logger.logException(e)
        }
    }

    /**
     * A zero duration makes the header jump to its start state instead of animating. A negative
     * index keeps the list where it is, and any Throwable is dropped silently.
     */
    override fun scrollToPosition(i: Int) {
        try {
            this.binding?.let {
                it.motionLayout?.setTransitionDuration(0)
                it.motionLayout?.transitionToStart()
                if (i >= 0) {
                    it.recyclerView?.scrollToPosition(i)
                }
            }
        } catch (th: Throwable) {
        }
    }

    /**
     * Acts first on the fragment's own players, then on each visible PlayableViewHolder in
     * first-to-last order. The sweep stops early when there is no layout manager or no valid
     * range.
     */
    private fun handleLifecycleEvent(str: String) {
        when (str) {
            "resume" -> this.resumePlayers()
            "pause" -> this.pausePlayers()
            "destroy" -> this.releasePlayers()
            else -> {}
        }

        val linearLayoutManager = layoutManager
        if (linearLayoutManager == null) return
        var i = linearLayoutManager.findFirstVisibleItemPosition()
        val i2 = linearLayoutManager.findLastVisibleItemPosition()
        if (i > i2) return

        while (true) {
            val holder = binding?.recyclerView?.findViewHolderForAdapterPosition(i)
            if (holder is PlayableViewHolder) {
                if (str == "destroy") {
                    widgetAdapter?.releasePlayer(holder)
                } else if (str == "pause") {
                    widgetAdapter?.setPlaying(holder, false)
                } else if (str == "resume") {
                    widgetAdapter?.setPlaying(holder, true)
                }
            }
            if (i == i2) {
                return
            }
            i++
        }
    }

    /**
     * Without a shimmer view nothing happens and the list keeps its current visibility. Otherwise
     * the list appears once the shimmer fade finishes.
     */
    private fun showContentWithAnimation() {
        val layout = this.binding?.listShimmer?.shimmerLayout ?: return
        ViewAnimUtils.fadeOut(layout, refreshDelayMs) {
            binding?.recyclerView?.visibility = View.VISIBLE
            binding?.recyclerView?.alpha = 1.0f
        }
    }

    private fun pausePlayers() {
        this.backgroundPlayer?.pause()
        this.headerPlayer?.pause()
    }

    /**
     * Resizes the header to the media's aspect ratio, reattaches the background player and loads
     * the media URL. Null meta does nothing.
     */
    private fun updateHeaderMedia(headerBackgroundMeta: HeaderBackgroundMeta?) {
        headerBackgroundMeta?.let {
            updateHeaderLayout(it)

            binding?.headerBackground?.playerView?.player = backgroundPlayer?.getPlayer()
            backgroundPlayer?.setMediaUrl(it.media?.url ?: "")
        }
    }

    /**
     * A retry resets the search intent and clears the list, the same as a resume refresh.
     */
    override fun onRetryClicked() {
        onResumeRefresh()
    }

    /**
     * Only the background player is resumed. pausePlayers pauses both it and the header player.
     */
    private fun resumePlayers() {
        this.backgroundPlayer?.resume()
    }

    fun isRootFragment(): Boolean {
        return true
    }

    /**
     * Posted so the loader row is removed outside any scroll callback that triggered it;
     * showLoadingFooter adds it the same way.
     */
    override fun hideLoadingFooter() {
        this.binding?.recyclerView?.post {
            searchAdapter?.removeLoader()
        }
    }

    override fun showSearchIntentHint() {}

    override fun refreshSearchBar() {}

    override fun getScreenName(): String {
        return TAG
    }

    override fun showLoadingFooter() {
        this.binding?.recyclerView?.post {
            searchAdapter?.addLoader()
        }
    }

    override fun isWidgetVisible(config: OyoWidgetConfig?): Boolean {
        return false
    }

    /**
     * Forwards the broadcast's hotel id and state, including -1 defaults, to the presenter.
     */
    private fun notifyShortlistChanged(hotelId: Int, shortlistState: Int) {
        presenter?.onHotelShortlistChanged(hotelId, shortlistState)
    }

    override fun onTabReselected() {}

    override fun onFilterCleared() {}

    // HomeView and HomeFragmentView calls for parts this screen does not have (drawer, bottom
    // sheets, dialogs, nudges, sticky widgets) pass, as HomeViewDefaults lets them on home screens.
    override fun showState(state: HomeViewState?) = HomeViewDefaults.showState(this, state)

    override fun showOffer(offer: OfferDataWrapper?) = HomeViewDefaults.showOffer(this, offer)

    override fun showHeader(header: HomeHeaderWidgetConfig?) = HomeViewDefaults.showHeader(this, header)

    override fun showReferralNudge(config: HomeReferralNudgeConfig?) = HomeViewDefaults.showReferralNudge(this, config)

    /**
     * The generic widget list goes through replaceConfigs, so it also scrolls to the top and
     * reveals the list.
     */
    override fun showWidgetList(widgets: List<OyoWidgetConfig>?) = replaceConfigs(widgets)

    override fun showWidgetFirst(widgetConfig: OyoWidgetConfig?) {}

    override fun showWidgetThird(widgetConfig: OyoWidgetConfig?) {}

    override fun showWidgetFourth(widgetConfig: OyoWidgetConfig?) = HomeViewDefaults.showWidgetFourth(this, widgetConfig)

    override fun showBottomWidgets(widgets: List<OyoWidgetConfig>?) {}

    override fun showNotificationNudge(data: NotificationPermissionNudgeConfig?) {}

    override fun showCarouselWidgets(carouselWidgets: List<OyoWidgetConfig>?) {}

    override fun showLoader() {}

    override fun hideProgress() = HomeViewDefaults.hideProgress(this)

    override fun showEmptyState() {}

    override fun hideEmptyState() = HomeViewDefaults.hideEmptyState(this)

    override fun showDialog(title: String?, message: String?, isHorizontal: Boolean) =
        HomeViewDefaults.showDialog(this, title, message, isHorizontal)

    override fun hideRetry() = HomeViewDefaults.hideRetry(this)

    override fun setLoggedInState(isLoggedIn: Boolean) = HomeViewDefaults.setLoggedInState(this, isLoggedIn)

    override fun showUnprocessedBookings(config: UnprocessedBookingsConfig?) = HomeViewDefaults.showUnprocessedBookings(this, config)

    override fun showFeedbackDialog(config: FeedbackCollectionData?, listener: UserFeedbackBottomDialog.FeedbackListener?) =
        HomeViewDefaults.showFeedbackDialog(this, config, listener)

    override fun showRefresh() = HomeViewDefaults.showRefresh(this)

    override fun setRefreshing(isRefreshing: Boolean) {}

    override fun showInAppPopup(widgetData: InAppPopupDialogConfig?) {}

    override fun showBottomWidget(widgetData: BottomWidgetConfig?) = HomeViewDefaults.showBottomWidget(this, widgetData)

    override fun refreshWidgets() = HomeViewDefaults.refreshWidgets(this)

    override fun hideDialog() {}

    /**
     * Removes the config from the home widget list only; search results are untouched.
     */
    override fun deleteConfig(config: OyoWidgetConfig) {
        widgetAdapter?.removeConfig(config)
    }

    override fun showDiscoverPopup(popup: OyoWidgetConfig?): Boolean = false

    override fun showBottomSnackBar(config: OyoWidgetConfig?) {}

    override fun hideSnackBars() {}

    override fun openDrawer(gravity: Int) {}

    /**
     * The position indexes widgetAdapter's own items, and negative positions are ignored.
     */
    override fun refreshWidgetAt(position: Int) {
        if (position >= 0) widgetAdapter?.notifyItemChanged(position)
    }

    override fun setDialogListener(dialogListener: UnprocessedBookingDialogListener?) {}

    override fun hideHeaderContentViews() {}

    override fun showInstayFeedback(instayFeedback: InStayFeedbackEvent?) {}

    override fun hideContentViews() {}

    override fun showUnprocessedLoading() {}

    override fun setNavDrawerEnabled(enabled: Boolean) {}

    override fun showHeaderViewAfter() {}

    /**
     * Scrolling to the top also snaps the header to its start state through scrollToPosition.
     */
    override fun scrollToTop() = scrollToPosition(0)

    override fun setupBottomNavigation() {}

    override fun refreshBottomNavigation() {}

    override fun getStickyRecyclerView(): RecyclerView? = null

    override fun hideStickyRecyclerView() {}

    override fun showStickyRecyclerView() {}

    override fun onHeaderActionClicked() {}

    override fun onHeaderHidden() {}

    override fun hideFeedbackStub() {}

    override fun updateStickyWidgets(configs: List<OyoWidgetConfig>?) {}

    override fun showSearchResults(checkInDate: String?, checkOutDate: String?, isFuzzy: Boolean) {}

    /**
     * TAG doubles as the screen name for adapters and analytics and as the log tag.
     */
    companion object {
        private val TAG = OyoPremiumFragment::class.java.simpleName

        /**
         * The page type is stored under "page_type", the key setupPresenter reads when building
         * the presenter.
         */
        fun newInstance(pageType: String): OyoPremiumFragment {
            val fragment = OyoPremiumFragment()
            val bundle = Bundle()
            bundle.putString("page_type", pageType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
