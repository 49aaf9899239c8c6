package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds hotel_nearby_view_new's binding under. */
public class HotelNearbyViewNewBindingImpl extends HotelNearbyViewNewBinding {
    public HotelNearbyViewNewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
