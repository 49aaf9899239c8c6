package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_dates_guests_view: a bound layout whose views and variables no built code reads yet. */
public class HotelDatesGuestsViewBindingImpl extends LayoutOnlyBinding {
    public HotelDatesGuestsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
