package unnamed;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.search.results.request.SearchRequest;

import google.place.details.model.GoogleLocation;

/** LocalitySearchListener under the names that LandingLocalityPresenterV2 gives the rows' taps. */
public interface LocalitySearchItemListener extends LocalitySearchListener {
    void onCityClicked(City city);

    void onLocationClicked(GoogleLocation location, String text);

    void onQuerySelected(String query, String flow);

    void onSuggestionSelected(String query, String latitude, String longitude);

    void trackDestinationClick(String destinationText);

    void onSearchRequested(SearchRequest searchRequest);

    @Override
    default void onCityClick(City city) {
        onCityClicked(city);
    }

    @Override
    default void onLocationClick(GoogleLocation googleLocation, String flowName) {
        onLocationClicked(googleLocation, flowName);
    }

    @Override
    default void onQuerySearch(String searchQuery, String flow) {
        onQuerySelected(searchQuery, flow);
    }

    @Override
    default void onNearbySearch(String query, String latitude, String longitude) {
        onSuggestionSelected(query, latitude, longitude);
    }

    @Override
    default void trackSearchQuery(String query) {
        trackDestinationClick(query);
    }

    @Override
    default void onSearchRequest(SearchRequest request) {
        onSearchRequested(request);
    }
}
