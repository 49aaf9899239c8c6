package unnamed;

import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

/** What the listing asks of the search screen: a search, the calendar of a hotel, the wizard popup. */
public interface ListingListener {
    void onSearchResult(SearchResultInitData searchResultInitData, LogParamsForSearchRequest logParamsForSearchRequest);

    void openCalendarForHotel(HotelPageInitModel data);

    /** True when the popup was shown for the suggestion. */
    boolean onWizardPopupRequested(String rawText, String propertyId);
}
