package google.place.model;

/**
 * One row of place/hotel suggestions (autocomplete, deal search).
 */
public interface PredictionInterface {

    /** The picked item itself (a City, a location or the response). */
    Object get();

    String getDescription();

    Boolean isDealApplicable();

    String getDealTag();

    double getLatitude();

    double getLongitude();

    Object getResponseObject();

    int getType();
}
