package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_upcoming_booking_v2's binding under. */
public class ViewUpcomingBookingV2BindingImpl extends ViewUpcomingBookingV2Binding {
    public ViewUpcomingBookingV2BindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
