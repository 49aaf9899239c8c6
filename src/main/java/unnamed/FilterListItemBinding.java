package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.filter_list_item: a bound layout whose views and variables no built code reads yet. */
public class FilterListItemBinding extends LayoutOnlyBinding {
    public FilterListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
