package unnamed;

import com.lormevan.consumer.search.results.request.SearchRequest;

import google.place.details.model.GoogleLocation;

import java.util.Map;

/** LandingSearchListener under the names that LandingLocalityPresenterV2 gives its picks. */
public interface LocalityNavigator extends LandingSearchListener {
    default void openCity(String cityName, int cityId, String query, Map<String, String> tags) {
        onCitySearchSelected(cityName, cityId, query, tags);
    }

    default void openLocation(GoogleLocation location, boolean isNearBy, String cityName, int cityId, String query,
            Map<String, String> tags) {
        onGoogleLocationSelected(location, isNearBy, cityName, cityId, query, tags);
    }

    default void onQuerySelected(String text, String label) {
        onLocationSelected(text, label);
    }

    default void onSuggestionSelected(String label, String locality, String text) {
        onNearbyLocationSelected(label, locality, text);
    }

    default void openSearch(SearchRequest request) {
        onRecentSearchSelected(request);
    }

    default void onLocalitySelected(int position) {
        onTabChanged(position);
    }
}
