package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.presentation.ui.view.RangeSeekBarV2;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.search_filter_range (SearchRangeFilterContainer): the title, the range's label, the tax note and the slider. */
public class SearchFilterRangeBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final OyoTextView titleView;
    public final OyoTextView valueView;
    public final OyoTextView taxView;
    public final RangeSeekBarV2<Integer> seekBar;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.title_view, 1);
        VIEW_IDS.put(R.id.value_view, 2);
        VIEW_IDS.put(R.id.tax_view, 3);
        VIEW_IDS.put(R.id.seek_bar, 4);
    }

    public SearchFilterRangeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    @SuppressWarnings("unchecked")
    private SearchFilterRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (OyoTextView) bindings[1];
        this.valueView = (OyoTextView) bindings[2];
        this.taxView = (OyoTextView) bindings[3];
        this.seekBar = (RangeSeekBarV2<Integer>) bindings[4];
        this.dirtyFlags = -1L;
        setRootTag(root);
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
