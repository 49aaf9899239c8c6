package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_booking_empty_view: a bound layout whose views and variables no built code reads yet. */
public class BookingEmptyViewBinding extends LayoutOnlyBinding {
    public BookingEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
