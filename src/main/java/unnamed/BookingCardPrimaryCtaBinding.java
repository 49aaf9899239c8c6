package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.booking_card_primary_cta: a bound layout whose views and variables no built code reads yet. */
public class BookingCardPrimaryCtaBinding extends LayoutOnlyBinding {
    public BookingCardPrimaryCtaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
