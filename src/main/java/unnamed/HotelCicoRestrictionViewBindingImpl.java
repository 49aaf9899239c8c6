package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_cico_restriction_view: a bound layout whose views and variables no built code reads yet. */
public class HotelCicoRestrictionViewBindingImpl extends LayoutOnlyBinding {
    public HotelCicoRestrictionViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
