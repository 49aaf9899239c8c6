/*
 * A parsed autocomplete response that holds its list of predictions.
 */
package com.lormevan.consumer.hotelmap.model;

import java.util.List;

public class PlaceAutocompleteResponse {
    public List<PlaceAutocompletePrediction> predictions;
}
