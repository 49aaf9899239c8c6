package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.locale_place_holder_item: a bound layout whose views and variables no built code reads yet. */
public class LocalePlaceHolderItemBinding extends LayoutOnlyBinding {
    public LocalePlaceHolderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
