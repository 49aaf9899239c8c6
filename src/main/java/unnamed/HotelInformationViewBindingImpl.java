package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds hotel_information_view's binding under. */
public class HotelInformationViewBindingImpl extends HotelInformationViewBinding {
    public HotelInformationViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
