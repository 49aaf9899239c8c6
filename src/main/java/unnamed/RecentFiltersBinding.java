/*
 * Concrete data binding for a filters layout whose root is a linear container holding the
 * applied-filters recycler and a divider. mapBindings fills a three-slot array: the root goes in
 * slot 0 and the views whose ids are in sViewsWithIds go in slots 1 and 2. Slots 1 and 2 are
 * handed to AppliedFiltersBinding. Invalidation sets one dirty flag and requests a rebind, and
 * executeBindings only clears that flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

public class RecentFiltersBinding extends AppliedFiltersBinding {
    public final OyoLinearLayout filtersContainer;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps each view id to its slot in the array mapBindings fills. The size 3 passed in the first
     * constructor must cover the highest slot, which is 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.applied_filters, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }

    public RecentFiltersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RecentFiltersBinding(
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
            );
        this.filtersContainer = (OyoLinearLayout) bindings[0];
        this.filtersContainer.setTag(null);
        
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // pendingFlags starts at -1, so it is nonzero and already counts as pending before
            // this runs. Here it becomes 1 under the lock, and only bit 0 is ever used.
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object value, int fieldId) {
        // Every field change returns false, so observable changes never trigger a rebind here.
        return false;
    }

    // dirtyFlags
    public long pendingFlags = -1;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
