package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper builds activity_hotel_multimedia's binding under. */
public class ActivityHotelMultimediaBinding extends HotelMultimediaBinding {
    public ActivityHotelMultimediaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
