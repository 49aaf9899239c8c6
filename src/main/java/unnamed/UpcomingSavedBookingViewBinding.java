package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.upcoming_saved_booking_view: a bound layout whose views and variables no built code reads yet. */
public class UpcomingSavedBookingViewBinding extends LayoutOnlyBinding {
    public UpcomingSavedBookingViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
