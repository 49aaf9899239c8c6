package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hero_deal_offer: a bound layout whose views and variables no built code reads yet. */
public class ViewHeroDealOfferBindingImpl extends LayoutOnlyBinding {
    public ViewHeroDealOfferBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
