package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.review_sort_option_row_item: a bound layout whose views and variables no built code reads yet. */
public class ReviewSortOptionRowItemBinding extends LayoutOnlyBinding {
    public ReviewSortOptionRowItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
