package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.payment_booking_info_view: a bound layout whose views and variables no built code reads yet. */
public class PaymentBookingInfoViewBindingImpl extends LayoutOnlyBinding {
    public PaymentBookingInfoViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
