package unnamed;

import google.place.model.PredictionInterface;

/** PredictionSelectionListener whose place still to be located is a hotel suggestion. */
public interface LocationSelectionListener extends PredictionSelectionListener {

    void onHotelPredictionSelected(PredictionInterface prediction);

    @Override
    default void onPredictionSelected(PredictionInterface prediction) {
        onHotelPredictionSelected(prediction);
    }
}
