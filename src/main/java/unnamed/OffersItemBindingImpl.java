package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.offers_item: a bound layout whose views and variables no built code reads yet. */
public class OffersItemBindingImpl extends LayoutOnlyBinding {
    public OffersItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
