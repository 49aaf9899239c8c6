package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.listing_hotel_item_view: a bound layout whose views and variables no built code reads yet. */
public class ListingHotelItemViewBinding extends LayoutOnlyBinding {
    public ListingHotelItemViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
