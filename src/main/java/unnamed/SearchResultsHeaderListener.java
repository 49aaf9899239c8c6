package unnamed;

import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultHeaderFilterView;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderDateGuestView;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderDateGuestViewV2;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderToolbarView;

/** The listener of the results header (SearchResultsHeaderView), handed to its toolbar, both date-guest views and its filter strip. */
public interface SearchResultsHeaderListener extends SearchResultsHeaderToolbarView.ToolbarListener,
        SearchResultsHeaderDateGuestViewV2.ClickCallback, SearchResultsHeaderDateGuestView.ClickCallback,
        SearchResultHeaderFilterView.SearchResultsHeaderFilterItemView.FilterItemListener {
}
