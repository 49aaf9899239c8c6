package unnamed;

import google.place.details.model.SearchLocation;

import java.util.ArrayList;
import java.util.List;

/** Adds to the user's recent searches (RecentSearchUtils' list, newest first). */
public final class RecentSearchManager {
    private RecentSearchManager() {
    }

    /** Puts the search first; an equal search already kept moves to the front. */
    public static void addRecentSearch(SearchLocation location) {
        List<SearchLocation> kept = RecentSearchUtils.getRecentSearches();
        List<SearchLocation> searches = new ArrayList<>();
        searches.add(location);
        if (kept != null) {
            for (SearchLocation search : kept) {
                if (!location.equals(search)) {
                    searches.add(search);
                }
            }
        }
        AppPreferences.setUserRecentSearches(JsonUtils.toJson(searches));
    }
}
