package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.paylater_option_item_view: a bound layout whose views and variables no built code reads yet. */
public class PaylaterOptionItemViewBindingImpl extends LayoutOnlyBinding {
    public PaylaterOptionItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
