package unnamed;

import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.search.landing.models.SearchListItem;
import com.lormevan.consumer.ui.custom.HomePageItemHeader;

import google.place.model.PredictionInterface;

import java.util.List;

/**
 * The deal search page (DealSearchFragment) as its presenter (DealSearchPresenter) drives it: the
 * deal's header, the recent/locality list, and the place predictions for the typed query.
 */
public interface DealSearchView {
    void showHeader(HomePageItem dealsHpi, HomePageItemHeader.ActionListener listener);

    void showRecentItems(List<SearchListItem> history);

    /** A null list clears the predictions. */
    void showPredictions(List<PredictionInterface> predictions);

    void hideKeyboard();
}
