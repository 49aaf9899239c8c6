package unnamed;

import com.lormevan.consumer.api.model.City;

import google.place.details.model.GoogleLocation;
import google.place.model.PredictionInterface;

/**
 * Gets the suggestion that the user picked, by its kind (see PredictionUtils.dispatchPrediction).
 */
public interface PredictionSelectionListener {
    void onCitySelected(City city);

    /** A place whose position the server's details call still has to give. */
    void onPredictionSelected(PredictionInterface prediction);

    void onLocationSelected(GoogleLocation location);
}
