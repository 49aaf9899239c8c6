package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_amenities_dialog: a bound layout whose views and variables no built code reads yet. */
public class HotelAmenitiesDialogBindingImpl extends LayoutOnlyBinding {
    public HotelAmenitiesDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
