/*
 * Data binding with the same structure as RecyclerOyoTextBinding, built on its own base class. It
 * maps a text view and a RecyclerView from a two-view root array. Its dirty flags start all set,
 * and invalidateAll resets them to one bit before requesting a rebind. executeBindings clears them
 * and applies nothing.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.ui.view.OyoTextView;

public class RecyclerOyoTextBindingAlt extends RecyclerOyoTextBindingAltBase {
    /**
     * Both null: the layout has neither includes nor extra views with IDs.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so hasPendingBindings() stays true until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * Has no observed fields, so field changes are always ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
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

    public RecyclerOyoTextBindingAlt(DataBindingComponent bindingComponent, View[] roots) {
        // Reads two bound views from the roots; the count 2 must match the casts in the other
        // constructor.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    public RecyclerOyoTextBindingAlt(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] is the root view. Index 1 holds the RecyclerView and index 0 the text view.
        super(bindingComponent, root[0], 0
                , (RecyclerView) bindings[1]
                , (OyoTextView) bindings[0]
        );
        // Clears the tags on both views so the framework treats them as processed, then tags the
        // roots.
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }
}
