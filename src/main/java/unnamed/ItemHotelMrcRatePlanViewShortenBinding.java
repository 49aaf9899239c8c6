package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_hotel_mrc_rate_plan_view_shorten: a bound layout whose views and variables no built code reads yet. */
public class ItemHotelMrcRatePlanViewShortenBinding extends LayoutOnlyBinding {
    public ItemHotelMrcRatePlanViewShortenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
