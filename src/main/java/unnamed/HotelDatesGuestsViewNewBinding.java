package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_dates_guests_view_new: a bound layout whose views and variables no built code reads yet. */
public class HotelDatesGuestsViewNewBinding extends LayoutOnlyBinding {
    public HotelDatesGuestsViewNewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
