package unnamed;

import android.content.Intent;

import com.lormevan.consumer.api.model.Notification;
import com.lormevan.consumer.search.calendar.CalendarInitProvider;
import com.lormevan.consumer.search.core.request_model.HotelPageInitModel;
import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel;
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest;
import com.lormevan.consumer.search_v2.domain.SearchData;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

/**
 * The search screen as its presenter (SearchActivityPresenterV2) drives it: the landing page or
 * search widget, the calendars, the results, the hotel page, and the summary of the search.
 */
public interface SearchActivityView {
    void showSearchSummary(String summary, boolean windowTransition, boolean searchPending);

    void handleNotification(Notification notification);

    void onSuggestionClicked(String displayName, String actionUrl);

    void openHotelPage(HotelPageInitModel hotelPageInitModel);

    void onBackPressed();

    void onDealsDismissed();

    void openDealSearch(String progressDisplayTag, boolean addToBackStack, boolean dealMode);

    void onCalendarDismissed();

    void showSearchResults(SearchResultInitData initData, int launchMode, LogParamsForSearchRequest logParams,
            boolean searchPending);

    void openSearchWidget(int landingMode, SP1DealsSetupModel dealsSetupModel);

    void openLandingPage(int landingMode, SP1DealsSetupModel dealsSetupModel);

    void showCalendar(CalendarInitProvider calendarInitProvider, String openingFrom);

    void showCalendarForHotel(CalendarInitProvider calendarInitProvider, SearchData searchData,
            HotelPageInitModel hotelPageInitModel);

    void onSearchDataUpdated();

    Intent getIntent();
}
