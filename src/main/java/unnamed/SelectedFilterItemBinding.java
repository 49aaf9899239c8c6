package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.selected_filter_item: a bound layout whose views and variables no built code reads yet. */
public class SelectedFilterItemBinding extends LayoutOnlyBinding {
    public SelectedFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
