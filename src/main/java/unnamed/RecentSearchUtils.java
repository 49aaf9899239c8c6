package unnamed;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetItem;

import google.place.details.model.SearchLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The user's recent searches (AppPreferences' recent search list, newest first) and their rows in
 * the search landing's recent search widget.
 */
public final class RecentSearchUtils {
    /** SearchLocation.type of a city search; a city's own searches carry its id. */
    public static final int TYPE_CITY = 1;

    private RecentSearchUtils() {
    }

    /** Null when none are kept. */
    public static List<SearchLocation> getRecentSearches() {
        String stored = AppPreferences.getUserRecentSearches();
        if (StringUtils.isEmpty(stored)) {
            return null;
        }
        List<SearchLocation> searches = JsonUtils.parseList(stored, SearchLocation.class);
        return AppUtils.isNullOrEmpty(searches) ? null : searches;
    }

    /** The searches made in the city (those that carry its id). */
    public static List<SearchLocation> getRecentSearches(City city) {
        List<SearchLocation> all = getRecentSearches();
        if (all == null || city == null) {
            return Collections.emptyList();
        }
        List<SearchLocation> ofCity = new ArrayList<>();
        for (SearchLocation location : all) {
            if (location != null && location.id == city.id) {
                ofCity.add(location);
            }
        }
        return ofCity;
    }

    /** One row a search: its name, and its stay as "check-in{separator}check-out" when it has one. */
    public static ArrayList<RecentSearchWidgetItem> toWidgetItems(List<SearchLocation> searches, String separator) {
        ArrayList<RecentSearchWidgetItem> items = new ArrayList<>();
        if (searches == null) {
            return items;
        }
        for (SearchLocation location : searches) {
            RecentSearchWidgetItem item = new RecentSearchWidgetItem();
            item.setDisplayName(location.name);
            item.setSearchLocation(location);
            item.setLocationType(location.type == TYPE_CITY ? "city" : "locality");
            if (location.checkIn != null && location.checkOut != null) {
                item.setCheckInCheckOut(location.checkIn + separator + location.checkOut);
            }
            if (location.roomsConfig != null) {
                item.setGuests(location.roomsConfig.getTotalGuestsCount());
            }
            items.add(item);
        }
        return items;
    }
}
