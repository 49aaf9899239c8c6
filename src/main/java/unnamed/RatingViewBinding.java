/*
 * Data binding for a rating layout that has no variables. It locates the root constraint layout
 * and three child views (a value text, a progress bar and a percent text) and hands them to
 * ViewDataBinding2. Since nothing is bound, executeBindings only clears the dirty flags, and
 * onFieldChange reports no change.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

public class RatingViewBinding extends ViewDataBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, which
     * is why 4 slots are requested below.
     */
    public static final SparseIntArray sViewsWithIds;
    public final OyoConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rating_value_tv, 1);
        sViewsWithIds.put(R.id.rating_progress, 2);
        sViewsWithIds.put(R.id.rating_percent, 3);
    }

    public RatingViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flag makes hasPendingBindings true until executeBindings resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RatingViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse of their id order: percent (3), progress (2), value (1).
        super(bindingComponent, root, 0, (OyoTextView) bindings[3], (ProgressBar) bindings[2], (OyoTextView) bindings[1]);
        mboundView0 = (OyoConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first rebind runs executeBindings.
        invalidateAll();
    }
}
