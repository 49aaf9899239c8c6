/*
 * Concrete data binding for a layout with two root-level views, a text view and a RecyclerView,
 * and no variables. A single dirty-flag word, guarded by the instance lock, tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without changing any
 * view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.ui.view.OyoTextView;

public class RecyclerOyoTextBinding extends RecyclerOyoTextBindingBase {
    /**
     * Null: no included layouts and no extra ID-mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * No observable fields are bound, so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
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
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks one dirty bit, then requestRebind() requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public RecyclerOyoTextBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Maps two views from the roots array into the bindings array.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    public RecyclerOyoTextBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root view. bindings[1] is the RecyclerView and bindings[0]
        // the text view, so the order must match the layout mapping.
        super(bindingComponent, root[0], 0
                , (RecyclerView) bindings[1]
                , (OyoTextView) bindings[0]
        );
        // Clears both views' binding tags before setRootTag tags the whole roots array.
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass at construction.
        invalidateAll();
    }
}
