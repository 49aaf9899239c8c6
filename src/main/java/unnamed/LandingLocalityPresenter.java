package unnamed;

import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.landing.models.SearchListItem;

import java.util.List;

/** The localities page's presenter with widgets (LandingLocalityPresenterV2) as its page drives it. */
public interface LandingLocalityPresenter {
    void start();
    void setNavigator(LocalityNavigator navigator);
    LocalitySearchItemListener getSearchItemListener();
    void setCalendarData(CalendarData calendarData);
    boolean isCalendarDataChanged(CalendarData calendarData);
    void onLocalitySelected(int localityId);
    void onRecentSearchUpdated();
    void reloadRecommendations();
    void setSearchQuery(String searchQuery);
    void onVisibleRangeChanged(int startIndex, int endIndex);
    List<SearchListItem> cloneItems(List<SearchListItem> items);
}
