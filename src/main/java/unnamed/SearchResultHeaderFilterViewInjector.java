package unnamed;

import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultHeaderFilterView;

/**
 * Implemented by the view component (DaggerAppComponent), which Hilt_SearchResultHeaderFilterView
 * casts to it; the static method sets the view's @Inject member.
 */
public interface SearchResultHeaderFilterViewInjector {

    void injectSearchResultHeaderFilterView(SearchResultHeaderFilterView view);

    static void injectPresenter(SearchResultHeaderFilterView view, RatePlanPresenter presenter) {
        view.ratePlanLogger = presenter;
    }
}
