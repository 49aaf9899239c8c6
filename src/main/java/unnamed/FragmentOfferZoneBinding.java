package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_offer_zone: a bound layout whose views and variables no built code reads yet. */
public class FragmentOfferZoneBinding extends LayoutOnlyBinding {
    public FragmentOfferZoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
