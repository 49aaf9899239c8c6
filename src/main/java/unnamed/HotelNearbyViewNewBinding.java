package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_nearby_view_new: a bound layout whose views and variables no built code reads yet. */
public class HotelNearbyViewNewBinding extends LayoutOnlyBinding {
    public HotelNearbyViewNewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
