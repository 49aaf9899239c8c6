package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_upcoming_booking: a bound layout whose views and variables no built code reads yet. */
public class ViewUpcomingBookingBinding extends LayoutOnlyBinding {
    public ViewUpcomingBookingBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
