package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.booking_cancel_offer_pop_up_layout: a bound layout whose views and variables no built code reads yet. */
public class BookingCancelOfferPopUpLayoutBinding extends LayoutOnlyBinding {
    public BookingCancelOfferPopUpLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
