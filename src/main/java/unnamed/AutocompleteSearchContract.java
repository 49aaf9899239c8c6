package unnamed;

import com.lormevan.consumer.search.calendar.CalendarData;

import google.place.model.PredictionInterface;

/** What the autocomplete list asks of its presenter (search.autocomplete.presenter.AutocompleteSearchPresenter). */
public interface AutocompleteSearchContract extends Presenter {

    void attachView(AutocompleteSearchView searchView, boolean allowLocalities, String source, ScreenProvider screenProvider);

    void onQueryChanged(String query);

    void setCalendarData(CalendarData calendarData);

    void setLocality(String locality);

    void onPredictionClicked(PredictionInterface prediction, int position);

    void setNavigator(SearchNavigator navigator);
}
