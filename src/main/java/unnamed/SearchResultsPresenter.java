package unnamed;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.search.results.core.logger.LogParamsForSearchRequest;
import com.lormevan.consumer.search.results.info.SearchProgressConfig;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;
import com.lormevan.consumer.search_v2.network.model.ListingEmptyViewConfig;
import com.lormevan.consumer.search_v2.presentation.ui.fragment.ResultsInfoFragmentV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the search results show of a search, and its analytics: the title and summary of the
 * search, the page of an empty or failed search, and the events of the results screen.
 */
public final class SearchResultsPresenter {

    private static final String CATEGORY = "Search Results";

    /** The screen that runs the search; its name is the category of the events it logs. */
    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    private String category() {
        return screenName != null && !screenName.isEmpty() ? screenName : CATEGORY;
    }

    /** The page under an empty result: the empty listing card. A server error shows its message only. */
    public CompositePage createResultsInfo(ResultsInfoFragmentV2.Config config) {
        List<OyoWidgetConfig> widgets = config.isServerError()
                ? Collections.emptyList()
                : Collections.singletonList(new ListingEmptyViewConfig());
        return new CompositePage(widgets);
    }

    public String title(SearchResultInitData data) {
        return data.searchText;
    }

    /** The dates, guests and rooms of the search; null while it has no dates. */
    public String subtitle(SearchResultInitData data) {
        if (data.checkInDate == null || data.checkOutDate == null) {
            return null;
        }
        RoomsConfig rooms = data.roomsConfig != null ? data.roomsConfig : RoomsConfig.get();
        return new SearchResourceProvider(AppController.getAppContext()).getSearchSummaryText(
                data.checkInDate.getShowText(), data.checkOutDate.getShowText(), rooms.getAdultsCount(),
                rooms.getChildrenCount(), rooms.getRoomCount());
    }

    /** What the progress page shows while the search runs: its text and its applied filter values. */
    public SearchProgressConfig progressConfig(SearchResultInitData data) {
        if (data == null) {
            return new SearchProgressConfig();
        }
        List<String> tags = new ArrayList<>();
        for (List<String> values : data.filterStore.getAll().values()) {
            tags.addAll(values);
        }
        return new SearchProgressConfig(tags, subtitle(data), data.searchText);
    }

    public void log(String action, String label) {
        AnalyticsEvents.getTracker().sendEvent(category(), action, label);
    }

    public void logSearchRequest(LogParamsForSearchRequest params, String sessionId) {
        if (params != null) {
            AnalyticsEvents.getTracker().sendEvent(params.category != null ? params.category : category(),
                    params.action, params.label, Collections.singletonMap("session_id", sessionId));
        }
    }
}
