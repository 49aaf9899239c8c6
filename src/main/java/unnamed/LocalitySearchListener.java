package unnamed;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.search.results.request.SearchRequest;

import google.place.details.model.GoogleLocation;

/** The taps of the localities page's rows. */
public interface LocalitySearchListener {
    void onSearchRequest(SearchRequest request);

    void onCityClick(City city);

    void trackCityClick(City city);

    void trackSearchQuery(String query);

    void onNearbySearch(String query, String latitude, String longitude);

    void onQuerySearch(String searchQuery, String flow);

    void onLocationClick(GoogleLocation googleLocation, String flowName);

    void trackItemClick(String type, String item);
}
