/*
 * Binds a layout that has two text views and no variables; its root is given as an array of views.
 * It only maps the views and keeps a dirty flag. The constructor hands the mapped views to the
 * parent and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoTextView;

public class TwoTextViewBinding extends TwoTextLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public TwoTextViewBinding(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TwoTextViewBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // bindings[1] and bindings[0] are passed in that order, and root[0] serves as the
        // binding's root view.
        super(bindingComponent, root[0], 0, (OyoTextView) bindings[1], (OyoTextView) bindings[0]);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all executeBindings does, since there are no variables to
            // apply.
            this.mDirtyFlags = 0;
        }
    }
}
