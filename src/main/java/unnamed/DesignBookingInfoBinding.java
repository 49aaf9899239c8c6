package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_booking_info: a bound layout whose views and variables no built code reads yet. */
public class DesignBookingInfoBinding extends LayoutOnlyBinding {
    public DesignBookingInfoBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
