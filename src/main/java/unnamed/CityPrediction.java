package unnamed;

import com.lormevan.consumer.api.model.City;

import google.place.model.PredictionInterface;

/**
 * A city of the app's list as a suggestion row (type 3, as the server's city results).
 */
public class CityPrediction implements PredictionInterface {

    private final City city;

    public CityPrediction(City city) {
        this.city = city;
    }

    @Override
    public Object get() {
        return city;
    }

    @Override
    public String getDescription() {
        return city.getFullName();
    }

    @Override
    public Boolean isDealApplicable() {
        return Boolean.FALSE;
    }

    @Override
    public String getDealTag() {
        return null;
    }

    @Override
    public double getLatitude() {
        return 0.0d;
    }

    @Override
    public double getLongitude() {
        return 0.0d;
    }

    @Override
    public Object getResponseObject() {
        return city;
    }

    @Override
    public int getType() {
        return 3;
    }
}
