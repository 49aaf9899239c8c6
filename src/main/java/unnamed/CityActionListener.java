package unnamed;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.SearchParamsConfig;
import com.lormevan.consumer.search.results.request.SearchRequest;

import java.util.List;

/** The taps of the search landing's city list rows. */
public interface CityActionListener extends ListenerProvider {
    void onSearchRequested(SearchRequest request);

    void onItemSelected(String title, String id);

    void onCityClicked(City city);

    void onCitySelected(City city);

    void onPlaceSelected(String placeId, String title, String coordinates);

    void onSearchParamsSelected(String cityId, List<SearchParamsConfig> searchParams);

    /** position: 2001 a popular city, 2002 one of all cities, 2003 a recommended one. */
    void trackCitySelection(City city, int position, boolean isPopular);

    void trackWidgetClick(String widgetName);

    void trackRecommendedSelection(String cityName);

    void onSearchNearby();

    /** trackCitySelection as CityItemViewHolder names it. */
    default void onCityClicked(City city, int position, boolean hasLocalities) {
        trackCitySelection(city, position, hasLocalities);
    }

    default void selectCity(City city) {
        onCitySelected(city);
    }

    /** onItemSelected as CityItemViewHolder names it; the locality's label is not passed on. */
    default void onSearchLocationSelected(String title, String id, String localityName) {
        onItemSelected(title, id);
    }

    /** onCityClicked(City) as CityItemViewHolder names it: the city's localities. */
    default void showLocalities(City city) {
        onCityClicked(city);
    }
}
