package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.core.api.model.SearchData;
import com.lormevan.consumer.core.api.model.UserSearchIntentConfig;
import com.lormevan.consumer.core.api.model.VersionInfoResponse;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * The search of a screen that lists search results under its own widgets (home, premium): it
 * holds the screen's search view model and hands the results list its event hub, widget listener
 * and navigator; as the screen's search-intent handler it puts the user's last search on the
 * page.
 */
public class SearchManager implements SearchIntentHandler {

    /** The hub's code of an updated widget config (a banner), as SearchViewModel subscribes it. */
    private static final int WIDGET_CONFIG_EVENT = 6;

    private final ActionNavigator navigator;
    private SearchViewModel viewModel;
    /** The screen that runs the search ("Home Page", "Oyo Premium Fragment"). */
    private String screenName;

    /** A widget of the results list that updates its config passes it on to the search. */
    private final WidgetListener clickHandler = new WidgetListener() {
        @Override
        public void onWidgetConfigUpdate(OyoWidgetConfig config) {
            SearchEventHub hub = getWidgetProvider();
            if (hub != null && config != null) {
                hub.publish(WIDGET_CONFIG_EVENT, config);
            }
        }
    };

    public SearchManager(BaseActivity activity) {
        this.navigator = new ActionNavigator(activity);
    }

    public SearchViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** The view model's event hub; null until the screen sets its view model. */
    public SearchEventHub getWidgetProvider() {
        return viewModel != null ? viewModel.getObserverRegistryState() : null;
    }

    public WidgetListener getClickHandler() {
        return clickHandler;
    }

    public ActionNavigator getEventLogger() {
        return navigator;
    }

    /** With a dynamic guest config the rooms of the last search are dropped before a new one. */
    public boolean shouldResetSearch(VersionInfoResponse homeConfig) {
        return homeConfig != null && homeConfig.dynamicGuestConfig;
    }

    /** The hint shows when the intent names a city or a locality. */
    @Override
    public boolean shouldShowHint(UserSearchIntentConfig config) {
        return config != null && (config.getCityIntent() != null || config.getLocalityIntent() != null);
    }

    /**
     * On the page, an intent's search text (its title) runs as the search; without an intent the
     * search text is cleared.
     */
    @Override
    public void apply(UserSearchIntentConfig config, boolean applyToPage) {
        if (!applyToPage || viewModel == null) {
            return;
        }
        SearchData searchData = config != null ? config.getSearchData() : null;
        if (shouldShowHint(config) && searchData != null && !StringUtils.isEmpty(searchData.getTitle())) {
            viewModel.searchWithQuery(searchData.getTitle());
        } else {
            viewModel.resetSearchData();
        }
    }
}
