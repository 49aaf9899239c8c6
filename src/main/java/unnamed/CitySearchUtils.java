package unnamed;

import com.lormevan.consumer.api.model.City;

import google.place.model.PredictionInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches a typed query against the app's cities. A query of up to three characters is matched
 * on the city names here (as City.matchesSearchCriteria prefixes them); a longer one goes to the
 * server's autocomplete.
 */
public final class CitySearchUtils {

    static final int LOCAL_QUERY_LENGTH = 3;

    private CitySearchUtils() {
    }

    public static boolean shouldSearchOnline(String query) {
        return query != null && query.trim().length() > LOCAL_QUERY_LENGTH;
    }

    /** The cities whose name (or, with withStates, whose state) matches the query, as suggestions. */
    public static List<PredictionInterface> filterCities(String query, List<City> cities, boolean withStates) {
        List<PredictionInterface> matches = new ArrayList<>();
        if (query == null || cities == null) {
            return matches;
        }
        String criteria = query.trim().toLowerCase();
        for (City city : cities) {
            if (city != null && (city.matchesSearchCriteria(criteria) || (withStates && city.inStateSearchCriteria(criteria)))) {
                matches.add(new CityPrediction(city));
            }
        }
        return matches;
    }
}
