/*
 * Data binding for the first search page layout, with no bound variables. The two-argument
 * constructor collects 12 views from the root into a slot array, placing ten of them by id through
 * sViewsWithIds. It then hands the views, cast to their types, to the base class. mDirtyFlags
 * tracks pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without updating any view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderDateGuestView;
import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1AutocompleteSearchView;
import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1RatePlanWidgetView;
import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1SearchButtonWidgetView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

public class SearchPage1Binding extends BaseSearchPage1Binding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 through 11; slots 0 and 1 are absent from this table.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 during construction, then 1 by invalidateAll, then 0 by executeBindings. Any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;

    public SearchPage1Binding(DataBindingComponent bindingComponent, View root) {
        // The 12 sets the slot array size, covering indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SearchPage1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot table; for example slot 11, retry_button, must be an
        // OyoTextView and slot 9, widgets_recycler, a RecyclerView.
        super(bindingComponent, root, 0 , (OyoConstraintLayout) bindings[0], (View) bindings[2], (OyoLinearLayout) bindings[4], (SearchPage1RatePlanWidgetView) bindings[7], (OyoTextView) bindings[11], (SearchPage1AutocompleteSearchView) bindings[5], (SearchPage1SearchButtonWidgetView) bindings[8], (SearchResultsHeaderDateGuestView) bindings[6], (View) bindings[10], (OyoShimmerLayout) bindings[1], (View) bindings[3], (RecyclerView) bindings[9]);
        mDirtyFlags = -1L;
        // These tags are cleared only after the base constructor has received the views.
        rootContainer.setTag(null);
        shimmerLayout.setTag(null);

        setRootTag(root);
        // Leaves a rebind pending right after construction, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deal_shimmer, 2);
        sViewsWithIds.put(R.id.sp1_shimmer, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.search_bar_container, 5);
        sViewsWithIds.put(R.id.search_calendar, 6);
        sViewsWithIds.put(R.id.rate_plan_widget, 7);
        sViewsWithIds.put(R.id.search_button_widget, 8);
        sViewsWithIds.put(R.id.widgets_recycler, 9);
        sViewsWithIds.put(R.id.shadow_view, 10);
        sViewsWithIds.put(R.id.retry_button, 11);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With no expressions to evaluate, executing bindings only marks the binding
                // clean.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag this class uses; it is set under the lock before the rebind is
            // requested outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change triggers a rebind.
        return false;
    }

}
