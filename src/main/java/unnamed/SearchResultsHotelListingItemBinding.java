package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_results_hotel_listing_item: a bound layout whose views and variables no built code reads yet. */
public class SearchResultsHotelListingItemBinding extends LayoutOnlyBinding {
    public SearchResultsHotelListingItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
