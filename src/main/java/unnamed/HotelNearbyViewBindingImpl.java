package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds hotel_nearby_view's binding under. */
public class HotelNearbyViewBindingImpl extends HotelNearbyViewBinding {
    public HotelNearbyViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
