package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.view_sp1_autocomplete_search, a merge layout: the title, then the search field between its two icons. */
public class ViewSp1AutocompleteSearchBinding extends SearchPage1AutocompleteSearchBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.deal_flow_view, 1);
        VIEW_IDS.put(R.id.search_container, 2);
        VIEW_IDS.put(R.id.left_icon, 3);
        VIEW_IDS.put(R.id.search_input, 4);
        VIEW_IDS.put(R.id.right_icon, 5);
    }

    public ViewSp1AutocompleteSearchBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, INCLUDES, VIEW_IDS));
    }

    public ViewSp1AutocompleteSearchBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (OyoTextView) bindings[0], (View) bindings[1], (OyoConstraintLayout) bindings[2],
                (SmartIconView) bindings[3], (EditText) bindings[4], (SmartIconView) bindings[5]);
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
