/*
 * Runs the search landing screen: a header view plus one child container that shows a city list, a
 * locality list, autocomplete or search page 1. A LandingPresenter built in onViewCreated drives
 * the screen through the LandingView callbacks. This fragment turns those calls into child
 * fragment transactions through showSubfragment, which pushes a back stack entry only when the
 * container is already occupied. When the host activity is a SearchRequestListenerProvider, it
 * supplies the search listener and a calendar data source that the presenter observes. Back
 * presses and local corporate-toggle broadcasts both pop the child back stack unless the child
 * manager's state is already saved.
 */
package com.lormevan.consumer.search.landing.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager

import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.ApiDataInfo
import com.lormevan.consumer.api.model.City
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.SearchDate
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.home.v2.model.configs.SearchField
import com.lormevan.consumer.search.autocomplete.view.AutocompleteLandingFragment
import com.lormevan.consumer.search.calendar.CalendarData
import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel
import com.lormevan.consumer.search.landing.fragment.city.view.CityFragment
import com.lormevan.consumer.search.landing.fragment.locality.view.LocalityBaseFragment
import com.lormevan.consumer.search.landing.fragment.locality.view.LocalityFragment
import com.lormevan.consumer.search.landing.header.view.LandingHeaderViewV2
import com.lormevan.consumer.search.landing.presenter.LandingPresenter
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData
import com.lormevan.consumer.search_v2.sp1.presentation.fragment.SearchPage1Fragment

import unnamed.AppUtils
import unnamed.BooleanUtils
import unnamed.EventLiveData
import unnamed.FragmentGuard
import unnamed.LandingState as LandingArgs
import unnamed.LandingSearchListener as LandingConfig
import unnamed.LandingHeaderView
import unnamed.LandingContract as LandingPresenterContract
import unnamed.LandingState
import unnamed.LandingView
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcastHelper
import unnamed.SearchInteractionListener
import unnamed.SearchRequestListenerProvider
import unnamed.SessionManager
import unnamed.StringUtils
import unnamed.VersionConfigManager
import unnamed.LandingArgumentsBuilder as IntentBundleBuilder
import unnamed.DealsArgumentParser as SearchIntentHelper
import unnamed.FileStorage as ContextHelper
import unnamed.SearchParamsSource as ActivityHelper
import unnamed.CalendarLogParam
import unnamed.AnimUtils as ObjectAnimatorHelper

class LandingFragmentV2 : BaseFragment(), LandingView {

    /**
     * Set only in initSearchListeners, from the host activity. It stays null when the activity is
     * not a SearchRequestListenerProvider, and then openCalendar and close do nothing.
     */
    private var searchRequestListener: SearchInteractionListener? = null

    private var searchHeader: LandingHeaderView? = null

    /**
     * The presenter's calendar observer is added to this source in initSearchListeners and removed
     * from it in onDestroyView.
     */
    private var calendarDataSource: EventLiveData<CalendarData>? = null

    /**
     * Reused across showLocality calls. It is replaced only when it is null or when the presenter
     * reports a tab change for the new city id.
     */
    private var localityFragment: LocalityBaseFragment? = null

    private var rootView: View? = null

    /**
     * Created by the first showAutocomplete call and reused after that. The corporate toggle
     * receiver sets it to null, so the next search builds a new instance.
     */
    private var autocompleteFragment: AutocompleteLandingFragment? = null

    private var presenter: LandingPresenterContract? = null

    private var cityFragment: CityFragment? = null

    private var searchPage1Fragment: SearchPage1Fragment? = null

    /**
     * Created lazily in showLocality to gate opening the locality fragment.
     */
    private var fragmentGuard: FragmentGuard? = null

    /**
     * Calls onResume directly on whichever child now occupies the container, so the fragment
     * revealed by a pop, or newly placed by a push, gets a refresh call.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        childFragmentManager.findFragmentById(R.id.subfragment_search_landing)?.onResume()
    }

    companion object {
        /**
         * Read once when the class loads, so animateSubfragmentIn and syncHeaderVisibility see the
         * same value for the rest of the process.
         */
        private val isNewLandingEnabled = VersionConfigManager.getInstance().isAlwaysEnabled()

        /**
         * Maps launchMode to an argument builder: 3 gives proofcheck, 2 gives search module, 1
         * gives today/tomorrow, and any other value starts with no bundle. A deals setup model or
         * a "search_data" extra creates a bundle if there is none yet, so their values can be
         * added. If nothing applies, the arguments stay null.
         */
        fun createFromIntent(
            intent: Intent,
            launchMode: Int,
            setupModel: SP1DealsSetupModel?
        ): LandingFragmentV2 {
            val landingFragment = LandingFragmentV2()

            val bundleBuilder = IntentBundleBuilder()
            var bundle = when (launchMode) {
                3 -> bundleBuilder.buildProofcheckArgs(intent)
                2 -> bundleBuilder.buildSearchModuleArgs(intent)
                1 -> bundleBuilder.buildTodayTomorrowArgs(intent)
                else -> null
            }

            if (setupModel != null) {
                bundle = bundle ?: Bundle()
                // The non-null assertion holds because the line above has just ensured a bundle
                // exists.
                SearchIntentHelper().putDealsArgs(intent, setupModel, bundle!!)
            }

            // For example, launch mode 0 with a search_data extra and no setup model produces a
            // bundle that holds only user_flow.
            intent.getParcelableExtra<SearchResultInitData?>("search_data")?.let {
                bundle = bundle ?: Bundle()
                bundle?.putString("user_flow", it.userFlow)
            }

            landingFragment.arguments = bundle
            return landingFragment
        }
    }

    // Slides the sub-fragment container in; used for launch mode 1
    fun animateSubfragmentIn() {
        val fragment: View = findViewById(R.id.subfragment_search_landing)
        // Moves the container's translation Y from AppUtils.toPixels(700) down to 0, so it slides
        // up into place.
        ObjectAnimatorHelper.animateProperty(fragment, View.TRANSLATION_Y, 0, AppUtils.toPixels(700.0f), 0.0f)
        if (isNewLandingEnabled)
            // With the new landing enabled, a decor view layout pass is requested 600 ms after the
            // slide starts.
            fragment.postDelayed({ requestRootLayout() }, 600L)
    }

    private fun requestRootLayout() {
        baseActivity?.window?.decorView?.requestLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the parent. The view is kept in rootView so onViewCreated
        // can look up the header in it.
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.fragment_search_landing_v2, parent, false)
        rootView = view
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is stopped and dropped only when the fragment itself is destroyed, not
        // when its view is.
        presenter?.stop()
        presenter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the same observer object that initSearchListeners added. The presenter still
        // exists at this point because onDestroy clears it later.
        calendarDataSource?.removeObserver(presenter?.getCalendarObserver())
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered here, after the presenter exists, because onCorporateToggled
        // is called on it when a toggle arrives.
        registerCorporateToggleReceiver()
    }

    override fun onPause() {
        super.onPause()
        // The receiver is registered in onResume and removed on every pause.
        unregisterCorporateToggleReceiver()
    }

    override fun handleBackPress(): Boolean {
        val manager = childFragmentManager
        // When the child back stack has entries, back is consumed here. One entry is popped
        // (skipped when state is saved) and the header visibility is resynced. With an empty
        // stack, the base fragment handles back.
        return if (manager.getBackStackEntryCount() > 0) {
            if (!hasChildBackStack()) manager.popBackStackImmediate()
            syncHeaderVisibility()
            true
        } else {
            super.handleBackPress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val calendarData: CalendarData? = arguments?.getParcelable("calendar_data")
        // A missing arguments bundle or key falls back to -1, which matches no launch-mode branch.
        val launchMode: Int = BooleanUtils.getOrDefault<Int>(arguments?.getInt("launch_mode", -1), -1)
        val userFlow: String = arguments?.getString("user_flow", "") ?: ""

        val argument = LandingArgs(arguments)

        // The presenter takes this fragment as its view. Order matters below: the header is set as
        // its screen before start(), and initSearchListeners runs only after the presenter exists,
        // so its calendar observer can be registered.
        presenter = LandingPresenter(
            this,
            argument,
            calendarData,
            launchMode,
            ContextHelper(requireContext()),
            ActivityHelper(baseActivity),
            userFlow,
            "",
            "",
            null
        )

        searchHeader = rootView?.findViewById<LandingHeaderViewV2>(R.id.header_search_landing_v2)
        searchHeader?.setListener(this)
        presenter?.setScreen(searchHeader)
        presenter?.start()

        val manager = childFragmentManager
        // Resume the shown sub-fragment whenever the back stack changes
        manager.addOnBackStackChangedListener(backStackListener)
        initSearchListeners()

        // Only launch mode 1 slides the container in.
        if (argument.getLaunchMode() == 1)
            animateSubfragmentIn()
    }

    override fun onCalendarDataChanged(calendarData: CalendarData) {
        localityFragment?.onCalendarDataChanged(calendarData)
    }

    /**
     * The same CityFragment instance is reused, but its arguments are replaced on every call.
     */
    override fun showCityList(automateNearbyClick: Boolean) {
        if (cityFragment == null) {
            cityFragment = CityFragment.newInstance()
        }

        if (cityFragment != null) {
            val arguments = Bundle()
            arguments.putBoolean("automate_nearby_click", automateNearbyClick)
            arguments.putBoolean("is_v2_landing", true)
            cityFragment?.arguments = arguments
        }

        // The city list is shown without the slide animation.
        showSubfragment(cityFragment, false, "landing_fragment_v2", "city_fragment")
    }

    override fun showLocality(city: City?, priceId: String?) {
        if (fragmentGuard == null) fragmentGuard = FragmentGuard()
        fragmentGuard?.let {
            // Returns early, showing nothing, when the guard refuses the "locality_fragment" key.
            if (!it.canOpen("locality_fragment")) return
        }
        // A null city shows nothing.
        city.takeIf {
            it != null
        }?.let {
            val bundle = Bundle()
            bundle.putParcelable("city", it)
            bundle.putString("deal_id", priceId)
            bundle.putParcelable("calendar_data", presenter?.getCalendarData())
            presenter?.let { presen ->
                if (localityFragment == null || presen.isTabChanged(it.id)) {
                    presen.setLastTab(it.id)
                    localityFragment =
                        if (VersionConfigManager.getInstance().isNewSearch2Enabled() &&
                            !SessionManager.getInstance().isActive()
                        ) LocalityFragmentV2.newInstance()
                        else LocalityFragment.newInstance()
                }
            }

            localityFragment?.arguments = bundle
            // Locality is the only sub-fragment shown with the slide animations.
            showSubfragment(
                localityFragment,
                true,
                "landing_fragment_v2",
                "locality_base_fragment"
            )
        }
    }

    fun setSearchText(searchText: String?, priceId: String?) {
        searchHeader?.setSearchText(searchText)
    }

    override fun updateHeader(searchText: String, priceId: String?) {
        searchHeader?.showSearchText(searchText, priceId)
    }

    override fun onSearchClicked(
        searchText: String?,
        isMultiStayFeature: Boolean,
        bookingSource: String?,
        priceId: String?
    ) {
        // If the autocomplete fragment is already added, its query is updated in place. Otherwise
        // showAutocomplete builds and shows it, with null texts passed as empty strings.
        autocompleteFragment?.takeIf {
            it.isAdded
        }?.let {
            it.updateQuery(
                searchText ?: "",
                isMultiStayFeature
            )
        } ?: showAutocomplete(searchText ?: "", bookingSource ?: "", priceId)
    }

    fun showAutocomplete(searchText: String, bookingSource: String?, dealId: String?) {
        val arguments = Bundle()
        if (!StringUtils.isEmpty(dealId)) {
            arguments.putString("deal_id", dealId)
        }
        arguments.putString("search_text", searchText)
        arguments.putString("booking_source", bookingSource)
        arguments.putBoolean("is_v2_landing", true)
        val calendarData = presenter?.getCalendarData()
        arguments.putString("user_flow", presenter?.getFallbackSearchText())
        arguments.putParcelable(
            "calendar_data",
            if (calendarData != null) calendarData.copy() else CalendarData.createDefault(false)
        )

        if (autocompleteFragment == null) {
            autocompleteFragment = AutocompleteLandingFragment.newInstance(arguments)
        }

        autocompleteFragment?.arguments = arguments
        autocompleteFragment?.setListener(this)

        // Removes an already-added instance first, so the add below starts from a detached
        // fragment.
        hideAutocomplete()
        showSubfragment(
            autocompleteFragment,
            false, "autocomplete_fragment",
            "autocomplete_fragment"
        )
        // Runs the commit now, so the fragment is added when this method returns and a later
        // onSearchClicked sees isAdded as true.
        childFragmentManager.executePendingTransactions()
    }

    override fun hideAutocomplete() {
        autocompleteFragment?.takeIf {
            it.isAdded
        }?.let {
            val manager = childFragmentManager
            // Removes immediately, even after state has been saved.
            manager.beginTransaction().remove(it).commitNowAllowingStateLoss()
            var backStackCount = manager.getBackStackEntryCount()
            if (backStackCount > 0) {
                // Pops only when the top entry is the "autocomplete_fragment" one pushed by
                // showAutocomplete, so other entries stay.
                val last = manager.getBackStackEntryAt(--backStackCount)
                if ("autocomplete_fragment" == last.name)
                    if (!hasChildBackStack())
                        childFragmentManager.popBackStackImmediate()
            }
        }
    }

    override fun getSelectedCity(): City? {
        return localityFragment?.getCity()
    }

    override fun getSearchState(): LandingState? {
        return presenter?.getSearchState()
    }

    override fun getLandingConfig(): LandingConfig? {
        // Returns null once the presenter has been cleared in onDestroy.
        return presenter?.takeIf { it != null }?.getSearchListener()
    }

    override fun getSearchListener(): SearchInteractionListener? {
        return searchRequestListener
    }

    override fun getScreenName(): String? {
        // Returns an empty string when there is no header.
        searchHeader?.let {
            return it.getActiveScreenName()
        } ?: return ""
    }

    fun hasChildBackStack(): Boolean {
        // Returns whether the child manager's state is saved. Callers skip popping when it is
        // true, because popping after state is saved throws.
        return childFragmentManager.isStateSaved()
    }

    fun showSubfragment(
        fragment: BaseFragment?,
        isAnimationEnabled: Boolean,
        backStackName: String?,
        TAG: String?
    ) {
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        // True when the container already holds a fragment.
        val previousFragment = manager.findFragmentById(R.id.subfragment_search_landing) != null

        if (isAnimationEnabled)
            transaction.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_right,
                R.anim.fragment_pop_back_in,
                R.anim.fragment_pop_out
            )

        // A null fragment commits nothing. An added fragment is shown rather than added again. A
        // back stack entry is pushed only if another fragment was present, so the first fragment
        // shown leaves nothing to pop and back goes to the base handler.
        fragment?.let {
            if (it.isAdded) transaction.show(it)
            else transaction.add(R.id.subfragment_search_landing, it, TAG)
            if (previousFragment) transaction.addToBackStack(backStackName)
            // commit is asynchronous. showAutocomplete flushes it with executePendingTransactions.
            transaction.commit()
        }
    }

    override fun showSearchPage1(
        setupModel: SP1DealsSetupModel?,
        sp1LandingMode: Int,
        cityId: String?,
        token: String?,
        userflow: String?,
        dealId: String?,
        activePredefinedSearchData: MutableList<SearchField>?
    ) {
        if (searchPage1Fragment == null) searchPage1Fragment = SearchPage1Fragment()
        val bundle = Bundle()
        bundle.putInt("sp1_landing_mode", sp1LandingMode)
        setupModel?.let { bundle.putParcelable("sp1_deals_setup_model", it) }
        cityId?.let { bundle.putString("city_id", it) }
        // The deal id is stored under the "booking_source" key.
        if (!StringUtils.isEmpty(dealId)) {
            bundle.putString("booking_source", dealId)
        }
        searchPage1Fragment?.arguments = bundle
        showSubfragment(
            searchPage1Fragment,
            false, "landing_fragment_v2", "Search Page 1"
        )
    }

    override fun isFlagEnabled(): Boolean {
        return false
    }

    override fun setHeaderVisibility(visible: Boolean, animate: Boolean?) {
        searchHeader?.setHeaderVisibility(visible, animate)
    }
    fun syncHeaderVisibility() {
        // Acts only with the new landing enabled and launch mode 1. The header is hidden while
        // Search Page 1 is added and visible, and shown otherwise.
        if (!isNewLandingEnabled) return
        if (presenter?.getLaunchMode() != 1) return
        val fragment = childFragmentManager.findFragmentByTag("Search Page 1")
        if (fragment != null && fragment.isAdded && fragment.isVisible) {
            setHeaderVisibility(false, null)
        } else {
            setHeaderVisibility(true, null)
        }
    }
    fun refreshChildFragments() {
        // Each child is refreshed only while it is added.
        if (searchPage1Fragment != null && searchPage1Fragment?.isAdded == true) {
            searchPage1Fragment?.refresh()
        }
        if (cityFragment != null && cityFragment?.isAdded == true) {
            cityFragment?.loadData()
        }
        if (localityFragment != null && localityFragment?.isAdded == true) {
            localityFragment?.refresh()
        }
    }

    override fun openCalendar(
        selectedAdults: Int,
        selectedChildren: Int,
        checkInDate: SearchDate?,
        checkOutDate: SearchDate?,
        roomConfig: RoomsConfig?,
        info: ApiDataInfo?,
        searchOnlyWeekends: Boolean,
        calendarLogParam: CalendarLogParam?
    ) {
        // Hides the keyboard first, then hands the calendar request to the host activity's
        // listener.
        hideSoftInput()
        searchRequestListener?.openCalendar(
            selectedAdults,
            selectedChildren,
            checkInDate,
            checkOutDate,
            roomConfig,
            info,
            searchOnlyWeekends,
            calendarLogParam
        )
    }

    override fun close() {
        // Closing is handed to the host activity listener as a back press.
        searchRequestListener?.onBackPressed()
    }

    fun registerCorporateToggleReceiver() {
        // Local broadcasts reach only this app. The same receiver object is passed to unregister
        // in onPause.
        LocalBroadcastHelper.getInstance(baseActivity).registerReceiver(
            corporateToggleReceiver,
            IntentFilter().apply {
                addAction("action_corporate_toggle")
            }
        )
    }

    fun unregisterCorporateToggleReceiver() {
        LocalBroadcastHelper.getInstance(baseActivity).unregisterReceiver(corporateToggleReceiver)
    }

    fun initSearchListeners() {
        // When the activity is not a provider, the listener and the calendar source both stay
        // null.
        if (baseActivity is SearchRequestListenerProvider) {
            searchRequestListener = (baseActivity as SearchRequestListenerProvider).getSearchRequestListener()
            calendarDataSource = (baseActivity as SearchRequestListenerProvider).getCalendarData()
            calendarDataSource?.addObserver(presenter?.getCalendarObserver(), false)
        }
    }

    private val corporateToggleReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts arriving while the fragment is not active are ignored.
            if (isNotActive()) return

            if (intent.action == null) return

            // On a toggle, this pops the top child entry (asynchronously here), drops the cached
            // autocomplete so it gets rebuilt, reruns the city list's onResume if it is added, and
            // asks the presenter to refresh the search container.
            when (intent.action) {
                "action_corporate_toggle" -> {
                    val manager = childFragmentManager
                    if (manager.getBackStackEntryCount() > 0) {
                        if (!hasChildBackStack())
                            manager.popBackStack()
                    }

                    autocompleteFragment = null
                    if (cityFragment != null && cityFragment?.isAdded == true) {
                        cityFragment?.onResume()
                    }

                    presenter?.refreshSearchContainer()
                }
            }
        }

    }

    fun hideSoftInput() {
        // Hides the keyboard for the host activity.
        AppUtils.hideKeyboardForActivity(baseActivity)
    }
}
