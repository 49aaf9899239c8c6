package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.view_search_results_header_date_guest_old_theme: the check-in, nights, check-out and rooms blocks. */
public class ViewSearchResultsHeaderDateGuestOldThemeBinding extends SearchResultsHeaderDateGuestOldThemeBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.check_in_block, 1);
        VIEW_IDS.put(R.id.check_in_title, 2);
        VIEW_IDS.put(R.id.check_in_subtitle, 3);
        VIEW_IDS.put(R.id.nights_count, 4);
        VIEW_IDS.put(R.id.check_out_block, 5);
        VIEW_IDS.put(R.id.check_out_title, 6);
        VIEW_IDS.put(R.id.check_out_subtitle, 7);
        VIEW_IDS.put(R.id.room_block, 8);
        VIEW_IDS.put(R.id.room_title, 9);
        VIEW_IDS.put(R.id.room_subtitle, 10);
    }

    public ViewSearchResultsHeaderDateGuestOldThemeBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 11, INCLUDES, VIEW_IDS));
    }

    public ViewSearchResultsHeaderDateGuestOldThemeBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (View) bindings[1], (IconTextView) bindings[2], (OyoTextView) bindings[3],
                (OyoTextView) bindings[4], (View) bindings[5], (OyoTextView) bindings[6], (OyoTextView) bindings[7],
                (View) bindings[8], (OyoTextView) bindings[9], (OyoTextView) bindings[10]);
        this.dirtyFlags = -1L;
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
