package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.offer_list_item: a bound layout whose views and variables no built code reads yet. */
public class OfferListItemBindingImpl extends LayoutOnlyBinding {
    public OfferListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
