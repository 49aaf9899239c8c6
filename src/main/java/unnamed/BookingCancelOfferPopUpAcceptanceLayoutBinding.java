package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.booking_cancel_offer_pop_up_acceptance_layout: a bound layout whose views and variables no built code reads yet. */
public class BookingCancelOfferPopUpAcceptanceLayoutBinding extends LayoutOnlyBinding {
    public BookingCancelOfferPopUpAcceptanceLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
