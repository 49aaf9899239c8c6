package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_mrc_item_amenity_lay: a bound layout whose views and variables no built code reads yet. */
public class HotelMrcItemAmenityLayBindingImpl extends LayoutOnlyBinding {
    public HotelMrcItemAmenityLayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
