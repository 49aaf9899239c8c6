package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.mystery_deal_listing: a bound layout whose views and variables no built code reads yet. */
public class MysteryDealListingBinding extends LayoutOnlyBinding {
    public MysteryDealListingBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
