package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_checkout_fragment: a bound layout whose views and variables no built code reads yet. */
public class HotelCheckoutFragmentBindingImpl extends LayoutOnlyBinding {
    public HotelCheckoutFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
