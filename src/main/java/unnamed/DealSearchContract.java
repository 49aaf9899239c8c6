package unnamed;

import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.core.view.ProgressDisplay;
import com.lormevan.consumer.search_v2.domain.SearchData;

import google.place.model.PredictionInterface;

/**
 * The deal search page's presenter (DealSearchPresenter) as its fragment drives it.
 */
public interface DealSearchContract {

    /**
     * The page's arguments, the search screen's listeners (deal search requests, search requests),
     * the progress view and the search that the deals apply to.
     */
    void init(DealSearchArgs args, DealsListener navigator, SearchInteractionListener searchOptions,
            ProgressDisplay progressView, SearchData searchData);

    void start();

    void stop();

    /** What the rows of the recent list report. */
    DealSearchCallbacks getSearchCallbacks();

    /** Takes the stay chosen on the calendar into the search. */
    EventObserver<CalendarData> getCalendarObserver();

    void onQueryChanged(String query);

    void onPredictionClicked(PredictionInterface prediction, int position);
}
