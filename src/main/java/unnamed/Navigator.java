package unnamed;

import android.content.Context;

import google.place.details.model.GoogleLocation;

/**
 * A screen's navigator: it opens other screens from the context it was made with. The search
 * screens' navigator (SearchNavigator) builds on it, and the search results keep the one of their
 * host.
 */
public class Navigator {

    protected final Context context;

    public Navigator(Context context) {
        this.context = context;
    }

    /** The search of the city by its name. */
    public void openCity(String cityName, String source) {
        DeepLinkHandler.openCitySearch(context, cityName, null, source, null);
    }

    /** The search around a place. */
    public void openLocation(GoogleLocation location, String source) {
        DeepLinkHandler.openLocationSearch(context, location.lat, location.lng, source);
    }
}
