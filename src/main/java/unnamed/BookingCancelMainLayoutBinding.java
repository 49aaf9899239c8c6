package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.booking_cancel_main_layout: a bound layout whose views and variables no built code reads yet. */
public class BookingCancelMainLayoutBinding extends LayoutOnlyBinding {
    public BookingCancelMainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
