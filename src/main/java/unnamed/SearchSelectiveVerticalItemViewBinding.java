package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_selective_vertical_item_view: a bound layout whose views and variables no built code reads yet. */
public class SearchSelectiveVerticalItemViewBinding extends LayoutOnlyBinding {
    public SearchSelectiveVerticalItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
