package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search.ShowMoreView;
import com.lormevan.consumer.ui.view.FlowLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.search_filter_selective_horizontal: a chip filter group's texts, its two rows of chips and show more. */
public class SearchFilterSelectiveHorizontalBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final OyoTextView title;
    public final OyoTextView subtitle;
    public final OyoTextView taxText;
    public final FlowLayout childrenFl;
    public final OyoTextView secondarySubtitle;
    public final FlowLayout secondChildrenFl;
    public final ShowMoreView showMore;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.subtitle, 2);
        VIEW_IDS.put(R.id.tax_text, 3);
        VIEW_IDS.put(R.id.children_fl, 4);
        VIEW_IDS.put(R.id.secondary_subtitle, 5);
        VIEW_IDS.put(R.id.second_children_fl, 6);
        VIEW_IDS.put(R.id.show_more, 7);
    }

    public SearchFilterSelectiveHorizontalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private SearchFilterSelectiveHorizontalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (OyoTextView) bindings[1];
        this.subtitle = (OyoTextView) bindings[2];
        this.taxText = (OyoTextView) bindings[3];
        this.childrenFl = (FlowLayout) bindings[4];
        this.secondarySubtitle = (OyoTextView) bindings[5];
        this.secondChildrenFl = (FlowLayout) bindings[6];
        this.showMore = (ShowMoreView) bindings[7];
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
