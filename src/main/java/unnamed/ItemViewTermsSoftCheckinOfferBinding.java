package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_view_terms_soft_checkin_offer: a bound layout whose views and variables no built code reads yet. */
public class ItemViewTermsSoftCheckinOfferBinding extends LayoutOnlyBinding {
    public ItemViewTermsSoftCheckinOfferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
