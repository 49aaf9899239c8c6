package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.review_sort_option_row_item_new: one review sort option, titled by its sortOption. */
public class ReviewSortOptionRowItemNewBinding extends ReviewSortOptionNewBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.option_icon, 1);
        VIEW_IDS.put(R.id.option_title, 2);
        VIEW_IDS.put(R.id.selected_icon, 3);
    }

    public ReviewSortOptionRowItemNewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public ReviewSortOptionRowItemNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1], (OyoTextView) bindings[2],
                (OyoTextView) bindings[3]);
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
        optionTitle.setText(option != null ? option.getTitle() : null);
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
