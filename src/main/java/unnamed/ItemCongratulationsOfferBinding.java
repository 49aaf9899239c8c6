package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_congratulations_offer: a bound layout whose views and variables no built code reads yet. */
public class ItemCongratulationsOfferBinding extends LayoutOnlyBinding {
    public ItemCongratulationsOfferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
