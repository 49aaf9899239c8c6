package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.mrc_item_amentity_single_item: a bound layout whose views and variables no built code reads yet. */
public class MrcItemAmentitySingleItemBindingImpl extends LayoutOnlyBinding {
    public MrcItemAmentitySingleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
