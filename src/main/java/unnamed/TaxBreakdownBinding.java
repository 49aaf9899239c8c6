/*
 * Concrete data binding for a tax breakdown layout with no bound variables. The two-argument
 * constructor maps the view tree into an eight-slot array using sViewsWithIds, and the
 * three-argument one casts each slot into the base class's view fields. dirtyFlags tracks pending
 * work: invalidateAll sets it and requests a rebind, and executeBindings only clears it, since
 * nothing is bound.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.search.ShowMoreView;
import com.lormevan.consumer.ui.view.FlowLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SuperScrollView;

public class TaxBreakdownBinding extends BaseTaxBreakdownBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots in the extras array, from parent_tv at 1 to show_more_button at 7.
     * Slot 0 is not in the table and is cast to the root SuperScrollView, which is why mapBindings
     * is given 8.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_tv, 1);
        sViewsWithIds.put(R.id.tax_title, 2);
        sViewsWithIds.put(R.id.primary_subtitle, 3);
        sViewsWithIds.put(R.id.children_fl, 4);
        sViewsWithIds.put(R.id.secondary_subtitle, 5);
        sViewsWithIds.put(R.id.second_children_fl, 6);
        sViewsWithIds.put(R.id.show_more_button, 7);
    }

    public TaxBreakdownBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, sViewsWithIds));
    }

    public TaxBreakdownBinding(DataBindingComponent bindingComponent, View view, Object[] extras) {
        // Base arguments follow the base constructor's order, not slot order. For example, slot 4
        // (children_fl) comes first and slot 7 (show_more_button) is passed as the ShowMoreView.
        super(bindingComponent, view, 0, (FlowLayout) extras[4], (OyoTextView) extras[1],
                (OyoTextView) extras[3], (SuperScrollView) extras[0], (FlowLayout) extras[6], (OyoTextView) extras[5],
                (ShowMoreView) extras[7], (OyoTextView) extras[2]);
        // Starts with all bits set. invalidateAll then sets it to 1, so hasPendingBindings stays
        // true until executeBindings runs.
        this.dirtyFlags = -1L;
        // The root scroll view's tag is cleared before setRootTag(view) tags the root with this
        // binding.
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }
}
