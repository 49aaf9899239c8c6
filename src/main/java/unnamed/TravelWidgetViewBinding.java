/*
 * Concrete data binding for a search-bar layout with three id-mapped child views and no variables.
 * The two-argument constructor maps the tree into a four-slot array, and the three-argument one
 * hands the cast slots to the base class. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings just clears the mark.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

public class TravelWidgetViewBinding extends BaseSearchBarBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * search_icon goes to slot 1, city_tv to 2 and date_guest_tv to 3. Slot 0 is cast to the root
     * constraint layout, hence the count of 4 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_icon, 1);
        sViewsWithIds.put(R.id.city_tv, 2);
        sViewsWithIds.put(R.id.date_guest_tv, 3);
    }

    public TravelWidgetViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    public TravelWidgetViewBinding(DataBindingComponent bindingComponent, View view, Object[] extras) {
        // Slots are passed in the order city text (2), date-guest text (3), root layout (0), icon
        // (1), to follow the base constructor rather than slot order.
        super(bindingComponent, view, 0, (OyoTextView) extras[2], (OyoTextView) extras[3],
                (OyoConstraintLayout) extras[0], (OyoSmartIconImageView) extras[1]);
        // All bits set at first; invalidateAll narrows this to 1, which keeps hasPendingBindings
        // true until executeBindings clears it.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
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
        // Nothing observable is bound, so a field change never requests a rebind.
        return false;
    }
}
