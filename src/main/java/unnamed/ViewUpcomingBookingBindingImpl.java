package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_upcoming_booking's binding under. */
public class ViewUpcomingBookingBindingImpl extends ViewUpcomingBookingBinding {
    public ViewUpcomingBookingBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
