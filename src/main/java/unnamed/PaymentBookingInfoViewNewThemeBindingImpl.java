package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.payment_booking_info_view_new_theme: no variables; NewThemeBookingInfoViewHolder looks its views up by id. */
public class PaymentBookingInfoViewNewThemeBindingImpl extends LayoutOnlyBinding {
    public PaymentBookingInfoViewNewThemeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
