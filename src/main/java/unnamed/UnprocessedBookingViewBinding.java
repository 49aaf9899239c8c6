package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.unprocessed_booking_view: a bound layout whose views and variables no built code reads yet. */
public class UnprocessedBookingViewBinding extends LayoutOnlyBinding {
    public UnprocessedBookingViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
