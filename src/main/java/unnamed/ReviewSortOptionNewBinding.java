package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption;

/**
 * The views of R.layout.review_sort_option_row_item_new (ReviewSortOptionItemViewNew): one review
 * sort option; its variable is the option, whose title it shows.
 */
public abstract class ReviewSortOptionNewBinding extends ViewDataBinding {
    public final View optionRoot;
    public final ImageView optionIcon;
    public final TextView optionTitle;
    public final View selectedIcon;
    protected SortOption sortOption;

    protected ReviewSortOptionNewBinding(Object bindingComponent, View root, int localFieldCount, View optionRoot,
            ImageView optionIcon, TextView optionTitle, View selectedIcon) {
        super(bindingComponent, root, localFieldCount);
        this.optionRoot = optionRoot;
        this.optionIcon = optionIcon;
        this.optionTitle = optionTitle;
        this.selectedIcon = selectedIcon;
    }

    public SortOption getSortOption() {
        return sortOption;
    }

    public abstract void setSortOption(SortOption sortOption);
}
