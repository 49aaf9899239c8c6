package unnamed

import com.lormevan.consumer.search_v2.presentation.ui.fragment.ResultsInfoFragmentV2

/** What the home list shows between its widgets and the search results (HomeStateHandler's row). */
sealed class HomeListState {
    /** No row. */
    object Hidden : HomeListState()

    /** The widgets (and search results) show; no row of their own. */
    object Widgets : HomeListState()

    /** No results, a server error or a filter message: the results-info screen of the config. */
    class ResultsInfo(val config: ResultsInfoFragmentV2.Config?) : HomeListState()
}
