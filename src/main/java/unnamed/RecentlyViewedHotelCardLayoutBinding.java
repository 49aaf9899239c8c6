package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.recently_viewed_hotel_card_layout: a bound layout whose views and variables no built code reads yet. */
public class RecentlyViewedHotelCardLayoutBinding extends LayoutOnlyBinding {
    public RecentlyViewedHotelCardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
