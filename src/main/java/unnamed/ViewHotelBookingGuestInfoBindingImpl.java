package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hotel_booking_guest_info: a bound layout whose views and variables no built code reads yet. */
public class ViewHotelBookingGuestInfoBindingImpl extends LayoutOnlyBinding {
    public ViewHotelBookingGuestInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
