/*
 * View holder that shows one city in the search list and turns taps on it into listener calls.
 * bind labels the row and installs a click handler. A click first decides between opening the
 * city's localities and selecting the whole city, and only then reports the click.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.search.landing.fragment.views.CityLocalityItemView;
import com.lormevan.consumer.search.landing.models.SearchCityItem;
import com.lormevan.consumer.search.landing.models.SearchListItem;

public class CityItemViewHolder extends BaseViewHolder {
    /**
     * Set through setActionListener, which casts the ListenerProvider; a provider that is not a
     * CityActionListener fails there with ClassCastException.
     */
    public CityActionListener actionListener;

    public CityItemViewHolder(View view, Context context) {
        super(view, context);
    }

    @Override
    public void setActionListener(final ListenerProvider actionListener) {
        this.actionListener = (CityActionListener) actionListener;
    }

    @Override
    public void bind(SearchListItem item) {
        // Both casts assume the holder wraps a CityLocalityItemView and is only given
        // SearchCityItem entries.
        CityLocalityItemView cityLocalityItemView = (CityLocalityItemView) view;
        final City city = ((SearchCityItem) item).getCity();
        // Both branches pass the city name; only the flag differs, and it is always
        // city.hasLocalities().
        if (city.hasLocalities()) {
            cityLocalityItemView.bind(city.name, true);
        } else {
            cityLocalityItemView.bind(city.name, false);
        }
        cityLocalityItemView.setOnClickListener(v -> onCityItemClicked(city, v));
    }

    private void onCityItemClicked(City item, View v) {
        onCitySelected(item);
        // Runs after onCitySelected, so the selection or locality list is already handled when the
        // click is reported; 2002 is passed as is.
        actionListener.onCityClicked(item, 2002, item.hasLocalities());
    }

    public final void onCitySelected(City city) {
        // The localities list opens only when the city has localities and CitiesManager allows it
        // for city.id; for example, a city with localities that the manager rejects is selected as
        // a whole city with "All of city".
        if (city == null || !city.hasLocalities() || !CitiesManager.get().shouldShowLocalitiesSearch(city.id)) {
            actionListener.selectCity(city);
            actionListener.onSearchLocationSelected(city.name, String.valueOf(city.id), "All of city");
        } else {
            actionListener.showLocalities(city);
        }
    }
}
