package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds mrc_view_listing_v2's binding under. */
public class MrcViewListingV2BindingImpl extends MrcViewListingV2Binding {
    public MrcViewListingV2BindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
