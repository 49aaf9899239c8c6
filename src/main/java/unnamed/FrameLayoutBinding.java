package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends FrameLayoutBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set at start, so v() is true until m() runs.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean H(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void m() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets a single dirty bit before L() requests a rebind.
     */
    @Override
    public void x() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        L();
    }

    /**
     * One-slot array; slot 0 holds the FrameLayout.
     */
    public FrameLayoutBinding(g92 bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
        );
    }

    public FrameLayoutBinding(g92 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // Clears the tag mapBindings used to find this view.
        this.frameLayout.setTag(null);
        setRootTag(root);
        x();
    }
}
