package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.bcp_booking_rating_bottom_view: a bound layout whose views and variables no built code reads yet. */
public class BcpBookingRatingBottomViewBinding extends LayoutOnlyBinding {
    public BcpBookingRatingBottomViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
