/*
 * Data binding for a layout whose root is a ConstraintLayout holding one RecyclerView, with no
 * bound variables. The two-argument constructor maps the view tree into a two-slot array: slot 0
 * is the root and slot 1 is the list. The list goes to the superclass, and then the constructor
 * marks the binding dirty. executeBindings has nothing to bind, so it only clears the flag that
 * hasPendingBindings reads.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;

public class AmenitiesBinding extends AmenitiesListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the list's view id to slot 1 of the bindings array, which the second constructor casts
     * to RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits start set; the invalidateAll() call in the constructor then sets the flags to 1.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.rv_amenities_v2, 1);
    }

    public AmenitiesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    public AmenitiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag tags the root view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mark all bindings dirty and request a rebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags only change under this instance's lock, as they do in hasPendingBindings() and executeBindings().
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending; only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only resets the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
