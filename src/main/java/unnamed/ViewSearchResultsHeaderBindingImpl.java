package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultHeaderFilterView;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderDateGuestViewOldTheme;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderDateGuestViewV2;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderToolbarView;
import com.lormevan.consumer.ui.view.ExpandView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

/** Binding of R.layout.view_search_results_header: the toolbar and date-guest views over the filter strip. */
public class ViewSearchResultsHeaderBindingImpl extends ViewSearchResultsHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.header_container, 6);
        VIEW_IDS.put(R.id.toolbar_and_date_guest_container, 1);
        VIEW_IDS.put(R.id.toolbar_view, 2);
        VIEW_IDS.put(R.id.date_guest_view, 3);
        VIEW_IDS.put(R.id.old_date_guest_view, 4);
        VIEW_IDS.put(R.id.filter_view, 5);
    }

    public ViewSearchResultsHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ViewSearchResultsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ExpandView) bindings[6], (OyoConstraintLayout) bindings[1],
                (SearchResultsHeaderToolbarView) bindings[2], (SearchResultsHeaderDateGuestViewV2) bindings[3],
                (SearchResultsHeaderDateGuestViewOldTheme) bindings[4], (SearchResultHeaderFilterView) bindings[5]);
        this.dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
