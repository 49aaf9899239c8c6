/*
 * Concrete binding for an icon-and-text item with no bound variables. The view constructor maps
 * the root, the icon and the text into a three-slot array and passes them to the parent, and the
 * dirty-flag methods only track whether a rebind is pending.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.razorpay.R;

public class IconTextItemBinding extends IconTextItemLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending changes until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    static {
        // Index 0 of the mapped array is the root, so the icon and text view ids fill slots 1 and
        // 2.
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(com.my6.android.R.id.icon_text, 2);
    }

    public IconTextItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing bindings only marks everything
            // clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public IconTextItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (OyoLinearLayout) objArr[0], (SmartIconView) objArr[1], (OyoTextView) objArr[2]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flag and requests a rebind, so the first binding pass clears the pending state.
        invalidateAll();
    }
}
