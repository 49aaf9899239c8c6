package unnamed;

import com.lormevan.consumer.api.model.City;

import java.util.Comparator;

import google.place.details.model.GoogleLocation;

/**
 * Orders of cities and their localities. Names compare ignoring case, a missing name first.
 */
public final class CityComparators {
    public static final Comparator<City> BY_NAME = (a, b) -> compareNames(a.name, b.name);
    public static final Comparator<GoogleLocation> BY_LOCATION = (a, b) -> compareNames(a.name, b.name);
    /** Popular localities first, each group by name. */
    public static final Comparator<GoogleLocation> BY_POPULAR = (a, b) ->
            a.isPopular != b.isPopular ? (a.isPopular ? -1 : 1) : compareNames(a.name, b.name);

    private CityComparators() {
    }

    public static int compareNames(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.compareToIgnoreCase(b);
    }
}
