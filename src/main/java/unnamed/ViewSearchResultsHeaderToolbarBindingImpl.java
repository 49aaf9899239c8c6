package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

/** Binding of R.layout.view_search_results_header_toolbar: the new toolbar (icons, search text, notch) and the old one (buttons, container, saved count). */
public class ViewSearchResultsHeaderToolbarBindingImpl extends ViewSearchResultsHeaderToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.new_toolbar_layout, 1);
        VIEW_IDS.put(R.id.left_icon, 2);
        VIEW_IDS.put(R.id.search_text_view, 3);
        VIEW_IDS.put(R.id.right_icon, 4);
        VIEW_IDS.put(R.id.notch_view, 5);
        VIEW_IDS.put(R.id.old_toolbar_layout, 6);
        VIEW_IDS.put(R.id.left_btn, 7);
        VIEW_IDS.put(R.id.content, 8);
        VIEW_IDS.put(R.id.content_text, 9);
        VIEW_IDS.put(R.id.center_right_btn, 10);
        VIEW_IDS.put(R.id.saved_count, 11);
        VIEW_IDS.put(R.id.right_btn_icon, 12);
    }

    public ViewSearchResultsHeaderToolbarBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 13, INCLUDES, VIEW_IDS));
    }

    public ViewSearchResultsHeaderToolbarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (View) bindings[1], (SmartIconView) bindings[2], (OyoTextView) bindings[3],
                (SmartIconView) bindings[4], (View) bindings[5], (View) bindings[6], (SimpleIconView) bindings[7],
                (CardView) bindings[8], (IconTextView) bindings[9], (IconTextView) bindings[10], (OyoTextView) bindings[11],
                (IconTextView) bindings[12]);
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
