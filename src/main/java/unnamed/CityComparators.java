package unnamed;

import com.lormevan.consumer.api.model.City;

import java.util.Comparator;

import google.place.details.model.GoogleLocation;

/**
 * Orders of the city list: cities and localities by name, and popular localities first.
 */
public final class CityComparators {

    /** Cities by name, see {@link #compareNames}. */
    public static final Comparator<City> BY_NAME = (first, second) -> compareNames(first.name, second.name);

    /** Localities by name, see {@link #compareNames}. */
    public static final Comparator<GoogleLocation> BY_LOCATION = (first, second) -> compareNames(first.name, second.name);

    /** Popular localities before the others, each group by name. */
    public static final Comparator<GoogleLocation> BY_POPULAR = (first, second) -> {
        if (first.isPopular != second.isPopular) {
            return first.isPopular ? -1 : 1;
        }
        return compareNames(first.name, second.name);
    };

    private CityComparators() {
    }

    /**
     * Compares names alphabetically, ignoring case and accents; a missing name sorts after every
     * name.
     */
    public static int compareNames(String first, String second) {
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        return StringUtils.stripAccents(first).compareToIgnoreCase(StringUtils.stripAccents(second));
    }
}
