package unnamed;

import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

/** What the search (landing) page asks of the search screen: back, the calendar, a suggestion, a search. */
public interface SearchInteractionListener {
    void onBackPressed();

    void openCalendar(int returnMode, int selectedChildCount, SearchDate checkInDate, SearchDate checkOutDate,
            RoomsConfig roomsConfig, ApiDataInfo apiInfo, boolean editingFromCalendar, CalendarLogParam logParam);

    void onSuggestionClicked(String rawText, String propertyId);

    void onSearchResult(SearchResultInitData searchResultInitData, int selectedChildCount,
            LogParamsForSearchRequest logParamsForSearchRequest, boolean comingFromSeoFragment);
}
