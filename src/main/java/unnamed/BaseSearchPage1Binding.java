package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderDateGuestView;
import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1AutocompleteSearchView;
import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1RatePlanWidgetView;
import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1SearchButtonWidgetView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the first search page (fragment_search_page_1) that SearchPage1Binding binds. */
public abstract class BaseSearchPage1Binding extends ViewDataBinding {
    public final OyoConstraintLayout rootContainer;
    public final View dealShimmer;
    public final OyoLinearLayout header;
    public final SearchPage1RatePlanWidgetView ratePlanWidget;
    public final OyoTextView retryButton;
    public final SearchPage1AutocompleteSearchView searchBarContainer;
    public final SearchPage1SearchButtonWidgetView searchButtonWidget;
    public final SearchResultsHeaderDateGuestView searchCalendar;
    public final View shadowView;
    public final OyoShimmerLayout shimmerLayout;
    public final View sp1Shimmer;
    public final RecyclerView widgetsRecycler;

    protected BaseSearchPage1Binding(Object bindingComponent, View root, int localFieldCount,
            OyoConstraintLayout rootContainer, View dealShimmer, OyoLinearLayout header,
            SearchPage1RatePlanWidgetView ratePlanWidget, OyoTextView retryButton,
            SearchPage1AutocompleteSearchView searchBarContainer, SearchPage1SearchButtonWidgetView searchButtonWidget,
            SearchResultsHeaderDateGuestView searchCalendar, View shadowView, OyoShimmerLayout shimmerLayout,
            View sp1Shimmer, RecyclerView widgetsRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
        this.dealShimmer = dealShimmer;
        this.header = header;
        this.ratePlanWidget = ratePlanWidget;
        this.retryButton = retryButton;
        this.searchBarContainer = searchBarContainer;
        this.searchButtonWidget = searchButtonWidget;
        this.searchCalendar = searchCalendar;
        this.shadowView = shadowView;
        this.shimmerLayout = shimmerLayout;
        this.sp1Shimmer = sp1Shimmer;
        this.widgetsRecycler = widgetsRecycler;
    }
}
