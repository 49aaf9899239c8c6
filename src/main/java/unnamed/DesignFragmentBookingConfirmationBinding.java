package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_fragment_booking_confirmation: a bound layout whose views and variables no built code reads yet. */
public class DesignFragmentBookingConfirmationBinding extends LayoutOnlyBinding {
    public DesignFragmentBookingConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
