package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_booking_card: a bound layout whose views and variables no built code reads yet. */
public class ViewBookingCardBinding extends LayoutOnlyBinding {
    public ViewBookingCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
