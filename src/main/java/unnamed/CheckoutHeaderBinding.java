/*
 * Data binding for a checkout header made of a root LinearLayout, an icon view and a title text
 * view. It binds no variables, so its only state is the dirty-flag word. The two-argument
 * constructor finds the three views with mapBindings, hands them to the base class, then schedules
 * a first rebind that only clears the flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoTextView;

public class CheckoutHeaderBinding extends CheckoutHeaderBaseBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 holds the
     * root LinearLayout cast in the second constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so pending changes are reported until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smiv_checkout_back_icon, 1);
        sViewsWithIds.put(R.id.tv_bcp_header_title, 2);
    }

    public CheckoutHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 3 covers the root plus the two mapped children, one more than the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CheckoutHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (SmartIconView) bindings[1]
                , (OyoTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so the only work is clearing the flags; hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is marked dirty before requestRebind() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
