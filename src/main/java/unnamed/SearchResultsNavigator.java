package unnamed;

import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

/** A search page's navigator that opens the results of a picked city or place. */
public interface SearchResultsNavigator extends SearchNavigator {

    void openSearchResults(SearchResultInitData searchResultInitData, LogParamsForSearchRequest logParams);
}
