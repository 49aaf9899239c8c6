package unnamed;

import com.lormevan.consumer.home.v2.model.configs.SearchField;
import com.lormevan.consumer.search.calendar.CalendarData;

import java.util.List;

/**
 * The search landing's presenter (LandingPresenter) as its two screens, LandingFragment and
 * LandingFragmentV2, drive it.
 */
public interface LandingContract {
    void start();

    void stop();

    /** The header the presenter fills in and listens to. */
    void setScreen(LandingHeaderView screen);

    /** What the city and locality lists report their picks to. */
    LandingSearchListener getSearchListener();

    LandingHeaderListener getHeaderListener();

    LandingState getSearchState();

    int getLaunchMode();

    int getSelectedPosition();

    /** The city whose localities are shown; isTabChanged tells whether another one is picked. */
    void setLastTab(int cityId);

    boolean isTabChanged(int cityId);

    /** The user flow the landing was opened with. */
    String getFallbackSearchText();

    CalendarData getCalendarData();

    EventObserver<CalendarData> getCalendarObserver();

    List<SearchField> getSearchFields();

    /** The corporate toggle changed: the header's search box is shown again from the cache. */
    void refreshSearchContainer();
}
