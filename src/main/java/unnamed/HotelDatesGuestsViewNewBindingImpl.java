package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds hotel_dates_guests_view_new's binding under. */
public class HotelDatesGuestsViewNewBindingImpl extends HotelDatesGuestsViewNewBinding {
    public HotelDatesGuestsViewNewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
