package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_nearby_view: a bound layout whose views and variables no built code reads yet. */
public class HotelNearbyViewBinding extends LayoutOnlyBinding {
    public HotelNearbyViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
