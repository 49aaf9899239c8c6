package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption;

/** Binding of R.layout.review_sort_option_row_item_new: one review sort option; its variable is the option, whose title it shows. */
public class ReviewSortOptionNewBinding extends ViewDataBinding {
    public final View optionRoot;
    public final ImageView optionIcon;
    public final TextView optionTitle;
    public final View selectedIcon;
    protected SortOption sortOption;

    public ReviewSortOptionNewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        optionRoot = root.findViewById(R.id.option_root);
        optionIcon = root.findViewById(R.id.option_icon);
        optionTitle = root.findViewById(R.id.option_title);
        selectedIcon = root.findViewById(R.id.selected_icon);
        setRootTag(root);
    }

    public SortOption getSortOption() {
        return sortOption;
    }

    public void setSortOption(SortOption sortOption) {
        this.sortOption = sortOption;
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        optionTitle.setText(sortOption != null ? sortOption.getTitle() : null);
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
