package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.pricing_view_listing: a bound layout whose views and variables no built code reads yet. */
public class PricingViewListingBinding extends LayoutOnlyBinding {
    public PricingViewListingBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
