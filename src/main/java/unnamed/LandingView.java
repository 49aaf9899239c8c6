package unnamed;

import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.home.v2.model.configs.SearchField;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel;

import java.util.List;

/**
 * The search landing screen (LandingFragment, LandingFragmentV2) as its presenter and its child
 * pages (city list, localities, autocomplete) drive it.
 */
public interface LandingView extends AutocompleteHost {
    /** The search screen's listener: opens the calendar and the results. */
    SearchInteractionListener getSearchListener();

    /** The landing presenter's listener, which the child lists report their picks to. */
    LandingSearchListener getLandingConfig();

    LandingState getSearchState();

    void showCityList(boolean shouldAutoDetect);

    void showLocality(City city, String dealId);

    void showSearchPage1(SP1DealsSetupModel sp1DealsSetupModel, int mode, String cityId, String searchFieldData,
            String searchTextFromHome, String bookingSource, List<SearchField> searchFields);

    void onSearchClicked(String hint, boolean isFromProofCheck, String bookingSource, String dealId);

    void hideAutocomplete();

    void updateHeader(String searchText, String source);

    void setHeaderVisibility(boolean show, Boolean animate);

    void openCalendar(int serverCalendarMode, int serverAutomateCalendarMode, SearchDate checkInDate,
            SearchDate checkOutDate, RoomsConfig roomsConfig, ApiDataInfo info, boolean isCalendarDateSelected,
            CalendarLogParam source);

    void onCalendarDataChanged(CalendarData calendarData);

    City getSelectedCity();

    boolean isFlagEnabled();

    void close();

    /** The autocomplete page's picks go to the landing's own listener. */
    @Override
    default AutocompleteListener getAutocompleteListener() {
        return getLandingConfig();
    }
}
