package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_nearby_item_view_new: a bound layout whose views and variables no built code reads yet. */
public class HotelNearbyItemViewNewBindingImpl extends LayoutOnlyBinding {
    public HotelNearbyItemViewNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
