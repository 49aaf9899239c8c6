package unnamed;

import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.landing.models.SearchListItem;

import java.util.List;

/** The localities page's presenter (LandingLocalityPresenter) as the page drives it. */
public interface LocalityPresenterContract {
    void start();

    void stop();

    /** The landing's listener, which the page's picks go to. */
    void attachView(LandingSearchListener landingListener);

    /** What the page's rows report their taps to. */
    LocalitySearchListener getSearchListener();

    /** The page is shown: the landing's header switches to it (1 search box, 2 city row). */
    void notifyViewChanged(int type);

    void reload();

    void onDestroy();

    void onDateSelected(CalendarData data);

    /** The deal the localities are searched for. */
    void setSearchQuery(String searchQuery);

    void onPositionChanged(int first, int second);

    boolean shouldOpenCalendar(CalendarData data);

    List<SearchListItem> filterItems(List<SearchListItem> items);
}
