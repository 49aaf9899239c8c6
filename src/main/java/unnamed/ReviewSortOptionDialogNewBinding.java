package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.review_sort_option_dialog_new: a bound layout whose views and variables no built code reads yet. */
public class ReviewSortOptionDialogNewBinding extends LayoutOnlyBinding {
    public ReviewSortOptionDialogNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
