package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultHeaderFilterView;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderDateGuestViewOldTheme;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderDateGuestViewV2;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderToolbarView;
import com.lormevan.consumer.ui.view.ExpandView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

/** The views of R.layout.view_search_results_header that SearchResultsHeaderView reads. */
public abstract class ViewSearchResultsHeaderBinding extends ViewDataBinding {
    public final ExpandView headerContainer;
    public final OyoConstraintLayout toolbarAndDateGuestContainer;
    public final SearchResultsHeaderToolbarView toolbarView;
    public final SearchResultsHeaderDateGuestViewV2 dateGuestView;
    public final SearchResultsHeaderDateGuestViewOldTheme oldDateGuestView;
    public final SearchResultHeaderFilterView filterView;

    protected ViewSearchResultsHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            ExpandView headerContainer, OyoConstraintLayout toolbarAndDateGuestContainer,
            SearchResultsHeaderToolbarView toolbarView, SearchResultsHeaderDateGuestViewV2 dateGuestView,
            SearchResultsHeaderDateGuestViewOldTheme oldDateGuestView, SearchResultHeaderFilterView filterView) {
        super(bindingComponent, root, localFieldCount);
        this.headerContainer = headerContainer;
        this.toolbarAndDateGuestContainer = toolbarAndDateGuestContainer;
        this.toolbarView = toolbarView;
        this.dateGuestView = dateGuestView;
        this.oldDateGuestView = oldDateGuestView;
        this.filterView = filterView;
    }

    public static ViewSearchResultsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_search_results_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
