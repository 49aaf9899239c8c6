package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds mrc_listing_item_view_v2's binding under. */
public class MrcListingItemViewV2BindingImpl extends MrcListingItemViewV2Binding {
    public MrcListingItemViewV2BindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
