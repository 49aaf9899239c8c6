package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_upcoming_booking_v2: a bound layout whose views and variables no built code reads yet. */
public class ViewUpcomingBookingV2Binding extends LayoutOnlyBinding {
    public ViewUpcomingBookingV2Binding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
