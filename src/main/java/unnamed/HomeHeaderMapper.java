package unnamed;

import com.lormevan.consumer.home.v2.model.HomeHeaderV4ViewModel;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderDataV4;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV4Config;

/**
 * Builds the v4 header's view model from its widget config. The search text, its action URL and
 * the guests come back from the preferences where the header's presenter stored them, so a
 * reloaded header keeps what the user picked.
 */
public class HomeHeaderMapper {

    public HomeHeaderV4ViewModel create(HomeHeaderV4Config config, HomeHeaderListener listener) {
        HomeHeaderDataV4 data = config != null ? config.getData() : null;
        HomeHeaderV4ViewModel model = new HomeHeaderV4ViewModel(listener,
                data != null && data.getSearchView() != null ? data.getSearchView().getTitle() : null,
                data != null && data.getSearchView() != null ? data.getSearchView().getHint() : null,
                data != null ? data.getSearchBarSubtitle() : null,
                data != null && data.getHeaderView() != null ? data.getHeaderView().getCenterImageUrl() : null,
                data != null ? data.getRightIcon() : null,
                data != null ? data.getSearchIcon() : null);
        model.setSearchText(AppPreferences.getHomesSearchText());
        model.setActionUrl(AppPreferences.getSearchActionUrl());
        model.setPax(AppPreferences.getPaxConfig());
        return model;
    }
}
