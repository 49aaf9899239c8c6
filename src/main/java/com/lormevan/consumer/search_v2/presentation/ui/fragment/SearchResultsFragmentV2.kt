package com.lormevan.consumer.search_v2.presentation.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData
import unnamed.BaseViewModelFactory
import unnamed.ResultsWidget
import unnamed.SearchResultsHost
import unnamed.SearchViewModel

/**
 * The search results of SearchActivityV2 ("result_fragment_v2"): it owns the search's view model,
 * which its nested pages (ResultsInfoFragmentV2, the map) share through their parent, runs the
 * search of its "request" (with its "Log Params" and "launch_mode"), and runs it again when the
 * hotel page comes back.
 * The results list (a ResultsWidget) is not joined yet: the page itself is empty.
 */
class SearchResultsFragmentV2 : BaseFragment(), SearchResultsHost {

    private val viewModel: SearchViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory { SearchViewModel() }).get(SearchViewModel::class.java)
    }

    private var resultsWidget: ResultsWidget? = null

    override fun getScreenName(): String = "Search Results"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        viewModel.updateSearchResultInit(args?.getParcelable<SearchResultInitData>("request"))
        viewModel.logSearchRequest(args?.getParcelable<LogParamsForSearchRequest>("Log Params"))
        if (args != null && args.containsKey("launch_mode")) {
            viewModel.setPosition(args.getInt("launch_mode"))
        }
        viewModel.initSearchSession(null)
        viewModel.registerObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onDestroy() {
        viewModel.unregisterObservers()
        super.onDestroy()
    }

    override fun getResultsWidget(): ResultsWidget? = resultsWidget

    /** The hotel page gives back the search it ended on ("search_data"); the results follow it. */
    fun onHotelPageResult(data: Intent) {
        data.getParcelableExtra<SearchResultInitData>("search_data")?.let(viewModel::updateSearchResultInit)
        viewModel.reloadResults()
    }

    fun refreshResults(showProgress: Boolean) {
        viewModel.reloadResults()
    }
}
