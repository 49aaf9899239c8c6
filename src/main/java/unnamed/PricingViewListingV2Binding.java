package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.pricing_view_listing_v2: a bound layout whose views and variables no built code reads yet. */
public class PricingViewListingV2Binding extends LayoutOnlyBinding {
    public PricingViewListingV2Binding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
