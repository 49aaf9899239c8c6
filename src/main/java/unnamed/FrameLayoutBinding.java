/*
 * Concrete data binding for a layout whose root is a FrameLayout with no variables. It keeps a
 * single dirty-flag word under the instance lock: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view. Construction maps the root, clears its tag,
 * stores the binding tag and invalidates once.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends FrameLayoutBindingBase {
    /**
     * Null here means the layout has no included layouts and no extra views with IDs to map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set at start, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    /**
     * No observable fields are bound, so no change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; there are no expressions to apply.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets a single dirty bit before requestRebind() requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Maps one view, the root, into the bindings array.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
        );
    }

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root FrameLayout handed to the base class.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // Clears the layout's binding tag before setRootTag marks the root as owned by this
        // binding.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass right away.
        invalidateAll();
    }
}
