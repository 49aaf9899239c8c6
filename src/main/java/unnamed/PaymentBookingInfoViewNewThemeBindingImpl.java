package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.payment_booking_info_view_new_theme: a bound layout whose views and variables no built code reads yet. */
public class PaymentBookingInfoViewNewThemeBindingImpl extends LayoutOnlyBinding {
    public PaymentBookingInfoViewNewThemeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
