package unnamed;

import google.place.details.model.GoogleLocation;

/** The taps of a quick-nav city card (QuickNavCityContainer): the city, or one of its localities. */
public interface QuickNavListener {
    void onCitySelected(String cityName, int cityId);

    void onLocalityClick(int cityId, GoogleLocation location);
}
