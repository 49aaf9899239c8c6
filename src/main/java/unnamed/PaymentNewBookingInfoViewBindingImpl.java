package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.payment_new_booking_info_view: no variables; NewBookingInfoViewHolder looks its views up by id. */
public class PaymentNewBookingInfoViewBindingImpl extends LayoutOnlyBinding {
    public PaymentNewBookingInfoViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
