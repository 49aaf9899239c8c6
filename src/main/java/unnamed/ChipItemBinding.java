package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.chip_item: a bound layout whose views and variables no built code reads yet. */
public class ChipItemBinding extends LayoutOnlyBinding {
    public ChipItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
