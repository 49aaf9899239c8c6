package com.lormevan.consumer.search_v2.presentation.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormevan.consumer.R
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.search.calendar.CalendarData
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest
import com.lormevan.consumer.search_v2.domain.models.FilterStore
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData
import com.lormevan.consumer.search_v2.network.model.HeaderFilterData
import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultHeaderFilterView
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderDateGuestViewV2
import unnamed.BaseViewModelFactory
import unnamed.CalendarLogParam
import unnamed.DataResult
import unnamed.DateRoomSelectionVm
import unnamed.EventObserver
import unnamed.FragmentSearchResultsV2Binding
import unnamed.Navigator
import unnamed.RatePlanStore
import unnamed.ResultsWidget
import unnamed.SearchRequestListenerProvider
import unnamed.SearchResultsHost
import unnamed.SearchViewModel
import unnamed.WidgetListAdapter2

/**
 * The search results of SearchActivityV2 ("result_fragment_v2"): it owns the search's view model,
 * which its nested pages (ResultsInfoFragmentV2, the map) share through their parent, runs the
 * search of its "request" (with its "Log Params" and "launch_mode"), and runs it again when the
 * hotel page comes back. Its header shows the search's stay, nights, rooms and guests
 * (SearchResultsHeaderDateGuestViewV2), whose dates and rooms open the search screen's calendar: the stay
 * picked there (the screen's calendar data) searches again; when the search sends one, the filter strip with its rate plan
 * chip (SearchResultHeaderFilterView): a plan picked in the chip's sheet searches again with that plan; its
 * list shows the hotel cards of the pages that the search brings, or, for a search without hotels or one that
 * failed, the results info page (ResultsInfoFragmentV2), whose Edit filters opens the filter page, Edit search
 * the search page and Try again searches again; a tap on a card opens the hotel's page; Filters opens the
 * search's filter page (SearchFilterFragment) on filters asked anew, Map the results' map (SearchResultMapFragment).
 */
class SearchResultsFragmentV2 : BaseFragment(), SearchResultsHost {

    private val viewModel: SearchViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory { SearchViewModel() }).get(SearchViewModel::class.java)
    }

    private var resultsWidget: ResultsWidget? = null

    /** Whether a filter page has taken the filters that the search asked for as it started. */
    private var filtersShown = false

    /** The filters that the search came with (its place): what the user changes of them are the filters applied. */
    private var searchFilters: FilterStore? = null

    /** A stay picked on the search screen's calendar: the search runs again for it. */
    private val onStayPicked = EventObserver<CalendarData> { stay ->
        viewModel.setCalendarData(stay)
        view?.findViewById<SearchResultsHeaderDateGuestViewV2>(R.id.date_guest_header)
            ?.setDateRoomSelection(DateRoomSelectionVm.of(stay.checkInDate, stay.checkOutDate, stay.roomsConfig))
        viewModel.reloadResults()
    }

    override fun getScreenName(): String = "Search Results"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        viewModel.updateSearchResultInit(args?.getParcelable<SearchResultInitData>("request"))
        searchFilters = viewModel.searchResultInit?.filterStore?.let { FilterStore(it.getAll()) }
        viewModel.logSearchRequest(args?.getParcelable<LogParamsForSearchRequest>("Log Params"))
        if (args != null && args.containsKey("launch_mode")) {
            viewModel.setPosition(args.getInt("launch_mode"))
        }
        viewModel.initSearchSession(null)
        viewModel.setCalendar((activity as? SearchRequestListenerProvider)?.getCalendarData())
        viewModel.calendarFlow.addObserver(onStayPicked, false)
        viewModel.reloadResults()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentSearchResultsV2Binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_search_results_v2, container, false)
        val adapter = WidgetListAdapter2(inflater.context, viewModel.observerRegistryState, null, null, screenName)
        binding.resultsList.layoutManager = LinearLayoutManager(inflater.context)
        binding.resultsList.adapter = adapter
        binding.root.findViewById<View>(R.id.filter_button).setOnClickListener { showResultFilter("filter") }
        binding.root.findViewById<View>(R.id.map_button).setOnClickListener { showResultMap() }
        // The results info's Edit filters and Edit search.
        viewModel.resultsEvents.observe(viewLifecycleOwner, Observer {
            when (it.action) {
                "show_filter" -> showResultFilter(it.url ?: "filter")
                "edit_search" -> (activity as? SearchActivityV2)?.presenter?.setupLandingPage(1, null)
            }
        })
        val header = binding.root.findViewById<SearchResultsHeaderDateGuestViewV2>(R.id.date_guest_header)
        arguments?.getParcelable<SearchResultInitData>("request")?.let { search ->
            header.setDateRoomSelection(DateRoomSelectionVm.of(search.getCheckInDate(), search.getCheckOutDate(), search.getRoomsConfig()))
        }
        header.setListener(::openCalendar)
        val headerFilter = binding.root.findViewById<SearchResultHeaderFilterView>(R.id.header_filter)
        headerFilter.setListener(object : SearchResultHeaderFilterView.SearchResultsHeaderFilterItemView.FilterItemListener {
            override fun onFilterSelected(filterData: HeaderFilterData, position: Int) = viewModel.updateHeaderFilters(filterData)
            override fun onFilterUrlClick(url: String) = showResultFilter(url)
            override fun onOneTapFilter(filterData: HeaderFilterData?) {
                filterData?.let(viewModel::updateHeaderFilters)
            }

            // Called before the header keeps the picked plan, so the search reads it once the pick is done.
            override fun onRatePlanRefresh() {
                headerFilter.post { searchWithRatePlan() }
            }
        })
        viewModel.setNavigator(Navigator(requireActivity()))
        // The hotel page answers the search screen (request code 1002), which hands the answer back here.
        viewModel.intentEvents.observe(viewLifecycleOwner, Observer { requireActivity().startActivityForResult(it, 1002) })
        val shown = ArrayList<OyoWidgetConfig>()
        viewModel.searchResultsUpdate.observe(viewLifecycleOwner, Observer { result ->
            if (result is DataResult.Success) {
                if (result.data.isFirstPage) {
                    shown.clear()
                    headerFilter.visibility = View.GONE
                    result.data.headerFilter?.let {
                        headerFilter.visibility = View.VISIBLE
                        headerFilter.bindConfig(it)
                    }
                }
                shown.addAll(result.data.widgets)
                adapter.submitWidgets(ArrayList(shown))
            }
            showResultsInfo(when {
                result is DataResult.Failure -> ResultsInfoFragmentV2.Config(isServerError = true, serverErrorMessage = result.error)
                result is DataResult.Success && result.data.isFirstPage && result.data.hotels.isEmpty() ->
                    ResultsInfoFragmentV2.Config(isFiltersApplied = viewModel.searchResultInit?.filterStore != searchFilters)
                else -> null
            })
        })
        return binding.root
    }

    override fun onDestroy() {
        viewModel.calendarFlow.removeObserver(onStayPicked)
        viewModel.unregisterObservers()
        super.onDestroy()
    }

    override fun getResultsWidget(): ResultsWidget? = resultsWidget

    /** The filter page of the search, on the filter [tag], over the results. */
    fun showResultFilter(tag: String) {
        viewModel.showFilterFragment()
        // A page opened again asks for the filters anew (POST search/filters): the last answer went to the page before.
        if (filtersShown) {
            viewModel.updateSearchResultInit(viewModel.searchResultInit)
        }
        filtersShown = true
        childFragmentManager.findFragmentByTag("result_filter_fragment")?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        val filterFrag = SearchFilterFragment()
        filterFrag.arguments = bundleOf("filter_key" to tag)
        childFragmentManager.beginTransaction().add(filterFrag, "result_filter_fragment").commit()
    }

    /** The search screen's calendar on the search's stay: on its rooms for the header's rooms (type 2), else on its dates. */
    private fun openCalendar(type: Int) {
        val search = viewModel.searchResultInit ?: return
        (activity as? SearchRequestListenerProvider)?.getCalendarEventListener()?.openCalendar(if (type == 2) 2 else 4, type,
            search.getCheckInDate(), search.getCheckOutDate(), search.getRoomsConfig(), null, false,
            CalendarLogParam("Search Results", "Search Results", "Date Guest Header"), null, null)
    }

    /** The results info page over the list for an empty or failed search ([config]); a search with hotels takes it away. */
    private fun showResultsInfo(config: ResultsInfoFragmentV2.Config?) {
        childFragmentManager.findFragmentByTag("result_info_fragment_v2")?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        if (config != null) {
            val info = ResultsInfoFragmentV2()
            info.arguments = bundleOf("result_info_config" to config)
            childFragmentManager.beginTransaction().add(R.id.map_container, info, "result_info_fragment_v2").commit()
        }
    }

    /** The map of the results (SearchResultMapFragment) over the list; it shares the search's view model. */
    private fun showResultMap() {
        if (childFragmentManager.findFragmentByTag("result_map_fragment_v2") == null) {
            val map = SearchResultMapFragment()
            map.arguments = Bundle()
            childFragmentManager.beginTransaction().add(R.id.map_container, map, "result_map_fragment_v2").commit()
        }
    }

    /** Back on the map asks the map first, then shows the list again. */
    override fun onBackPressed(): Boolean {
        val map = childFragmentManager.findFragmentByTag("result_map_fragment_v2") as? SearchResultMapFragment
            ?: return super.onBackPressed()
        if (!map.onBackPressed()) {
            showResultList()
        }
        return true
    }

    private fun showResultList() {
        childFragmentManager.findFragmentByTag("result_map_fragment_v2")?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    /** The hotel page gives back the search it ended on ("search_data"); the results follow it. */
    fun onHotelPageResult(data: Intent) {
        data.getParcelableExtra<SearchResultInitData>("search_data")?.let(viewModel::updateSearchResultInit)
        viewModel.reloadResults()
    }

    /** The search again, with the rate plan picked in the header's sheet ("rate_plan": its code). */
    private fun searchWithRatePlan() {
        val plan = RatePlanStore.getSelectedRatePlan() ?: return
        viewModel.setSelectedRatePlan(plan)
        viewModel.searchResultInitLive.value?.filterStore?.run {
            remove("rate_plan")
            update("rate_plan", plan.code, FilterStore.Action.ADD)
        }
        viewModel.reloadResults()
    }

    fun refreshResults(showProgress: Boolean) {
        viewModel.reloadResults()
    }
}
