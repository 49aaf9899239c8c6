package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_login_booking_view: a bound layout whose views and variables no built code reads yet. */
public class ViewLoginBookingViewBindingImpl extends LayoutOnlyBinding {
    public ViewLoginBookingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
