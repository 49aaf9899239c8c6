package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.offer_zone_container: a bound layout whose views and variables no built code reads yet. */
public class OfferZoneContainerBindingImpl extends LayoutOnlyBinding {
    public OfferZoneContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
