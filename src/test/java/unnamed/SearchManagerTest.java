package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.core.api.model.SearchData;
import com.lormevan.consumer.core.api.model.UserSearchIntentConfig;
import com.lormevan.consumer.core.api.model.VersionInfoResponse;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's search: the user's last search intent put on the page, and when a new search drops the old rooms. */
@RunWith(RobolectricTestRunner.class)
public class SearchManagerTest {

    public static class Host extends BaseActivity {
        @Override
        public String getScreenName() {
            return "Home Page";
        }
    }

    private final SearchViewModel viewModel = new SearchViewModel();
    private SearchManager manager;

    @Before
    public void setUp() {
        manager = new SearchManager(Robolectric.buildActivity(Host.class).setup().get());
        manager.setViewModel(viewModel);
        SearchResultInitData.Builder builder = new SearchResultInitData.Builder();
        builder.searchText = "Goa";
        viewModel.updateSearchResultInit(builder.build());
    }

    private static UserSearchIntentConfig intent(JsonObject city, String title) {
        UserSearchIntentConfig config = new UserSearchIntentConfig();
        config.setCityIntent(city);
        config.setSearchData(new SearchData(title, null, null));
        return config;
    }

    @Test
    public void aCityIntentRunsItsSearchOnThePage() {
        UserSearchIntentConfig config = intent(new JsonObject(), "Delhi");

        assertTrue(manager.shouldShowHint(config));
        manager.apply(config, true);

        assertEquals("Delhi", viewModel.getSearchResultInit().searchText);
        assertTrue(viewModel.getFilterItems().getValue() instanceof DataResult.Loading);
    }

    @Test
    public void anIntentWithoutCityOrLocalityClearsTheSearch() {
        UserSearchIntentConfig config = intent(null, "Delhi");

        assertFalse(manager.shouldShowHint(config));
        manager.apply(config, true);

        assertEquals("", viewModel.getSearchResultInit().searchText);
    }

    @Test
    public void anIntentNotForThePageLeavesTheSearch() {
        manager.apply(intent(new JsonObject(), "Delhi"), false);

        assertEquals("Goa", viewModel.getSearchResultInit().searchText);
    }

    @Test
    public void onlyADynamicGuestConfigResetsTheRooms() {
        VersionInfoResponse homeConfig = new VersionInfoResponse();
        assertFalse(manager.shouldResetSearch(homeConfig));
        homeConfig.dynamicGuestConfig = true;
        assertTrue(manager.shouldResetSearch(homeConfig));
        assertFalse(manager.shouldResetSearch(null));
    }
}
