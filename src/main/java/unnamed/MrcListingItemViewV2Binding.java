package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.mrc_listing_item_view_v2: a bound layout whose views and variables no built code reads yet. */
public class MrcListingItemViewV2Binding extends LayoutOnlyBinding {
    public MrcListingItemViewV2Binding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
