package unnamed;

import android.util.SparseArray;

import com.lormevan.consumer.search.landing.models.SearchListItem;

import java.util.List;

/** The search landing's city list page as its presenter (LandingCityPresenter) fills it. */
public interface CityView {
    void showItems(List<SearchListItem> items);

    /** The titles of the list's sections, keyed by their widget type. */
    void showRecentSearchTitles(SparseArray<String> titles);
}
