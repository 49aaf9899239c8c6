package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.payment_booking_info_view: no variables; BookingInfoViewHolder looks its views up by id. */
public class PaymentBookingInfoViewBindingImpl extends LayoutOnlyBinding {
    public PaymentBookingInfoViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
