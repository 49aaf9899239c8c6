package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.review_sort_option_row_item_new: a bound layout whose views and variables no built code reads yet. */
public class ReviewSortOptionRowItemNewBinding extends LayoutOnlyBinding {
    public ReviewSortOptionRowItemNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
