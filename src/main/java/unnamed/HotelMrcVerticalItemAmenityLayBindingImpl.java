package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_mrc_vertical_item_amenity_lay: a bound layout whose views and variables no built code reads yet. */
public class HotelMrcVerticalItemAmenityLayBindingImpl extends LayoutOnlyBinding {
    public HotelMrcVerticalItemAmenityLayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
