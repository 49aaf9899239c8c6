package unnamed;

import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The homes recent searches that the home header keeps (AppPreferences' homes recent search list):
 * the newest first, one entry per action URL, at most getHomesRecentSearchListSize() entries.
 */
public class SearchHistory {

    public void save(String searchText, String actionUrl) {
        String stored = AppPreferences.getHomesRecentSearches();
        List<RecentSearchWidgetItem> items = StringUtils.isEmpty(stored) ? null
                : JsonUtils.parseList(stored, RecentSearchWidgetItem.class);
        List<RecentSearchWidgetItem> searches = new ArrayList<>();
        RecentSearchWidgetItem item = new RecentSearchWidgetItem();
        item.setDisplayName(searchText);
        item.setActionUrl(actionUrl);
        searches.add(item);
        if (items != null) {
            for (RecentSearchWidgetItem old : items) {
                if (searches.size() >= AppPreferences.getHomesRecentSearchListSize()) {
                    break;
                }
                if (old != null && !StringUtils.equalsSafe(old.getActionUrl(), actionUrl)) {
                    searches.add(old);
                }
            }
        }
        AppPreferences.setHomesRecentSearches(JsonUtils.toJsonList(searches));
    }
}
