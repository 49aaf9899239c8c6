package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.drop_down_selection_item_view: a bound layout whose views and variables no built code reads yet. */
public class DropDownSelectionItemViewBinding extends LayoutOnlyBinding {
    public DropDownSelectionItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
