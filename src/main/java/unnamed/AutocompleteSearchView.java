package unnamed;

import com.lormevan.consumer.api.model.City;

import google.place.model.PredictionInterface;

import java.util.List;

/** The autocomplete list as its presenter (search.autocomplete.presenter.AutocompleteSearchPresenter) drives it. */
public interface AutocompleteSearchView {

    void setPredictions(List<PredictionInterface> predictions);

    void onSelectionStarted();

    void openLocalitySearch(City city, String locality);
}
