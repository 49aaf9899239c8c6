/*
 * Data binding for a layout with one button view and no variables to observe, so binding only
 * clears a dirty flag. The short constructor maps the root views into a one-slot array and hands
 * it to the full constructor. That constructor passes the button up, clears its tag and marks
 * everything dirty.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.button.OyoButtonView;

public class ButtonViewBinding extends ButtonLayoutBinding {

    // Includes
    public static final ViewDataBinding.IncludedLayouts includes = null;
    // Views
    public static final SparseIntArray viewsWithIds = null;
    // Values
    public long dirtyFlags = -1;

    public ButtonViewBinding(DataBindingComponent bindingComponent, View[] root) {
        // One slot, holding the button, with no includes and no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ButtonViewBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (OyoButtonView) bindings[0]
        );

        // Clears the view's tag, which mapBindings used to locate it.
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
