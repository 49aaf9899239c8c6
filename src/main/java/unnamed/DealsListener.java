package unnamed;

import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

/** What the deal search page asks of the search screen. */
public interface DealsListener {
    void onBackPressed();

    void onSearchResult(SearchResultInitData data, LogParamsForSearchRequest logParamsForSearchRequest);

    /** A search is waiting for the deal page to close. */
    void onSearchPending();

    void onDealsDismissed();
}
