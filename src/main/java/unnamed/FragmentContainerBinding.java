/*
 * Data binding for a layout whose only mapped view is a FragmentContainerView. It declares no
 * variables, so executing bindings only clears the dirty flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBinding extends DataBindingBase {
    public long dirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public FragmentContainerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans root for one bound view, with no included layouts and no ID table. The
        // resulting array goes to the three-argument constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[0]);
        // Starts with every bit set, then invalidateAll narrows the flag to 1 and schedules a
        // rebind.
        this.dirtyFlags = -1L;
        // Clears the container's tag once mapping is done; the root then gets its own tag from
        // setRootTag.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
