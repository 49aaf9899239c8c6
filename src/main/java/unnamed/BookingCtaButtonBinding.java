package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.booking_cta_button: a bound layout whose views and variables no built code reads yet. */
public class BookingCtaButtonBinding extends LayoutOnlyBinding {
    public BookingCtaButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
