package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.review_sort_option_row_item: one review sort option, its name the sortOption's title. */
public class ReviewSortOptionRowItemBinding extends ReviewSortOptionRowBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final OyoTextView optionName;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.option_title, 1);
        VIEW_IDS.put(R.id.option_name, 2);
        VIEW_IDS.put(R.id.selected_icon, 3);
        VIEW_IDS.put(R.id.indicator, 4);
    }

    public ReviewSortOptionRowItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    public ReviewSortOptionRowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (OyoTextView) bindings[1], (OyoTextView) bindings[3],
                (View) bindings[4]);
        this.optionName = (OyoTextView) bindings[2];
        this.dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSortOption(SortOption sortOption) {
        this.sortOption = sortOption;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        SortOption option;
        synchronized (this) {
            this.dirtyFlags = 0L;
            option = this.sortOption;
        }
        optionName.setText(option != null ? option.getTitle() : null);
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
