/*
 * Data binding for a layout with a header list, a widget list and a loading/retry area.
 * mapBindings fills an array of views from the root using sViewsWithIds, and the constructor
 * passes the typed views to FragmentWizardHomeBinding. No variables are bound, so executeBindings
 * only clears dirtyFlags and onFieldChange always returns false. invalidateAll marks the binding
 * dirty and requests a rebind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;

public class HeaderWidgetBinding extends FragmentWizardHomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the casts in the three-argument constructor: 1 and 2 are
     * RecyclerViews, 3 is a LinearLayout, 4 is the progress bar and 5 is the retry text. Slot 0 is
     * cast to OyoLinearLayout and is not in this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_container, 1);
        sViewsWithIds.put(R.id.widget_container, 2);
        sViewsWithIds.put(R.id.loading_retry_container, 3);
        sViewsWithIds.put(R.id.loading_progress_bar, 4);
        sViewsWithIds.put(R.id.retry, 5);
    }

    public HeaderWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the length of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HeaderWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lormevan.consumer.ui.view.OyoProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lormevan.consumer.ui.view.OyoTextView) bindings[5]
            , (com.lormevan.consumer.ui.view.OyoLinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag on the superclass field footerLayout and tags the root before
        // invalidateAll schedules the first pass.
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Any nonzero value means bindings are pending. The constructor's invalidateAll replaces this
     * initial -1 with 1.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        // Locks on this, as invalidateAll and hasPendingBindings do, so reads and writes of
        // dirtyFlags do not interleave.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int variableId , Object variable, int fieldId) {
        return false;
    }

}
