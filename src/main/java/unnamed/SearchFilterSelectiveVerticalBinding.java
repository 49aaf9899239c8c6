package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoSwitch;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.search_filter_selective_vertical: a filter group's title, its rows (or its one item's switch) and show more. */
public class SearchFilterSelectiveVerticalBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final OyoTextView titleView;
    public final OyoTextView countView;
    public final OyoTextView itemTitleView;
    public final OyoSwitch itemSwitch;
    public final RecyclerView recyclerView;
    public final IconTextView showMoreButton;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.title_view, 1);
        VIEW_IDS.put(R.id.count_view, 2);
        VIEW_IDS.put(R.id.item_title_view, 3);
        VIEW_IDS.put(R.id.item_switch, 4);
        VIEW_IDS.put(R.id.recycler_view, 5);
        VIEW_IDS.put(R.id.show_more_button, 6);
    }

    public SearchFilterSelectiveVerticalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private SearchFilterSelectiveVerticalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (OyoTextView) bindings[1];
        this.countView = (OyoTextView) bindings[2];
        this.itemTitleView = (OyoTextView) bindings[3];
        this.itemSwitch = (OyoSwitch) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        this.showMoreButton = (IconTextView) bindings[6];
        ((View) bindings[0]).setTag(null);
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
