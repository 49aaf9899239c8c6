package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.listing_guided_filter: a bound layout whose views and variables no built code reads yet. */
public class ListingGuidedFilterBinding extends LayoutOnlyBinding {
    public ListingGuidedFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
