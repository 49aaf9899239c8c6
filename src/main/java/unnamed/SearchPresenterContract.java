package unnamed;

import android.content.Intent;

import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel;
import com.lormevan.consumer.search_v2.domain.SearchData;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

import java.util.ArrayList;

import google.place.details.model.GoogleLocation;

/**
 * The search screen's presenter as its screen and fragments reach it: the intent that opened the
 * screen, the landing page, the searches it starts, and the listeners it hands the fragments.
 */
public interface SearchPresenterContract {
    void start();

    void stop();

    void handleIntent(Intent intent);

    void setupLandingPage(int landingMode, SP1DealsSetupModel dealsSetupModel);

    void searchLocality(SearchData searchData, ArrayList<String> restrictions, GoogleLocation googleLocation,
            String source);

    SearchData mergeSearchData(SearchResultInitData searchData, SearchResultInitData mergedData);

    EventLiveData<CalendarData> getCalendarData();

    ListingListener getListingListener();

    PageInitListener getPageInitListener();

    SearchInteractionListener getSearchListener();

    DealsListener getDealsListener();

    CalendarEventListener getCalendarEventListener();

    CalendarResultListener getCalendarResultListener();
}
