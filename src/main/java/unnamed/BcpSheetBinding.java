/*
 * Data-binding class for a bottom sheet layout. It maps the inflated view tree into six slots and
 * passes the typed views to the base binding. It binds no variables, so its dirty flag only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoFrameLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

public class BcpSheetBinding extends BcpBottomSheetViewBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout ids to slot indices in the bindings array. Slot 0 is the root and is not listed
     * here, and the second constructor reads slots 0 to 5 by these indices.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    public BcpSheetBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    static {
        VIEW_IDS.put(R.id.layout_bcp_sheet_top_container, 1);
        VIEW_IDS.put(R.id.view_rectangle, 2);
        VIEW_IDS.put(R.id.tv_bcp_sheet_heading, 3);
        VIEW_IDS.put(R.id.rv_bcp_sheet_list, 4);
        VIEW_IDS.put(R.id.rating_view_offset, 5);
    }

    public BcpSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[1], (View) bindings[5], (RecyclerView) bindings[4], (OyoTextView) bindings[3], (OyoFrameLayout) bindings[2]);
        // Every bit is set, so the binding counts as dirty from the start. invalidateAll then sets
        // the flag to 1, and a later executeBindings clears it.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll, until executeBindings runs.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object callbackObj, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
