package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_row_booking_info: a bound layout whose views and variables no built code reads yet. */
public class DesignRowBookingInfoBinding extends LayoutOnlyBinding {
    public DesignRowBookingInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
