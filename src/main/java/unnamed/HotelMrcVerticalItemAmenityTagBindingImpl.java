package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_mrc_vertical_item_amenity_tag: a bound layout whose views and variables no built code reads yet. */
public class HotelMrcVerticalItemAmenityTagBindingImpl extends LayoutOnlyBinding {
    public HotelMrcVerticalItemAmenityTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
