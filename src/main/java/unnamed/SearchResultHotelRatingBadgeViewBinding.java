package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_result_hotel_rating_badge_view: a bound layout whose views and variables no built code reads yet. */
public class SearchResultHotelRatingBadgeViewBinding extends LayoutOnlyBinding {
    public SearchResultHotelRatingBadgeViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
