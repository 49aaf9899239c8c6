package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_mrc_vertical_item_amenity_lay_new: a bound layout whose views and variables no built code reads yet. */
public class HotelMrcVerticalItemAmenityLayNewBindingImpl extends LayoutOnlyBinding {
    public HotelMrcVerticalItemAmenityLayNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
