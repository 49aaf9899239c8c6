package unnamed;

import com.lormevan.consumer.api.model.City;
import google.place.details.model.GoogleLocation;

/**
 * What the deal search screen's rows report to its presenter (see DealSearchPresenter).
 */
public interface DealSearchCallbacks {

    void onCitySelected(City city);

    void onLocationSelected(GoogleLocation googleLocation, String name);

    void onEvent(String event, String value);

    void onAction(String first, String second);

    void onClick(String first, String second, String third);
}
