package unnamed;

import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1RatePlanWidgetView;

/**
 * Implemented by the view component (DaggerAppComponent), which Hilt_SearchPage1RatePlanWidgetView
 * casts to it; the static method sets the view's @Inject member.
 */
public interface SearchPage1RatePlanWidgetViewInjector {

    void injectSearchPage1RatePlanWidgetView(SearchPage1RatePlanWidgetView view);

    static void injectPresenter(SearchPage1RatePlanWidgetView view, RatePlanPresenter presenter) {
        view.presenter = presenter;
    }
}
