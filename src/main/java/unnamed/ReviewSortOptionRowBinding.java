package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption;

/**
 * The views of R.layout.review_sort_option_row_item (ReviewSortOptionItemView): one review sort
 * option of the legacy list, its icon glyph in optionTitle; its variable is the option, whose title
 * it shows.
 */
public abstract class ReviewSortOptionRowBinding extends ViewDataBinding {
    public final View optionRoot;
    public final TextView optionTitle;
    public final View selectedIcon;
    public final View indicator;
    protected SortOption sortOption;

    protected ReviewSortOptionRowBinding(Object bindingComponent, View root, int localFieldCount, View optionRoot,
            TextView optionTitle, View selectedIcon, View indicator) {
        super(bindingComponent, root, localFieldCount);
        this.optionRoot = optionRoot;
        this.optionTitle = optionTitle;
        this.selectedIcon = selectedIcon;
        this.indicator = indicator;
    }

    public SortOption getSortOption() {
        return sortOption;
    }

    public abstract void setSortOption(SortOption sortOption);
}
