package unnamed;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.SearchParamsConfig;
import com.lormevan.consumer.search.results.request.SearchRequest;

import google.place.details.model.GoogleLocation;

import java.util.List;
import java.util.Map;

/**
 * The picks of the search landing's lists (cities, localities, recent searches, nearby), handed
 * to the landing presenter, which opens the results.
 */
public interface LandingSearchListener extends AutocompleteListener {
    void onLocationSelected(String text, String label);

    void onNearbyLocationSelected(String label, String locality, String text);

    void onTabChanged(int position);

    void onSearchPerformed(String action, String label);

    void onRecentSearchSelected(SearchRequest request);

    void onCitySearchSelected(String selectedCategory, int distance, String category, Map<String, String> tags);

    void onCitySelected(City city, String action);

    int getTabPosition();

    void onGoogleLocationSelected(GoogleLocation location, boolean isNearBy, String selectedCategory, int distance,
            String category, Map<String, String> tags);

    void onRecommendationSelected(String link, List<SearchParamsConfig> configs);

    void onSearchTextChanged(String text);

    /** The city whose localities are listed: the header names it. */
    void setCityName(String cityName);

    /** A city picked on the autocomplete page, with the deal the search runs for (its localities open). */
    @Override
    default void selectCity(City city, String dealId) {
        onCitySelected(city, dealId);
    }
}
