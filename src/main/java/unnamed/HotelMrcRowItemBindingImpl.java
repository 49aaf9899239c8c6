package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_mrc_row_item: a bound layout whose views and variables no built code reads yet. */
public class HotelMrcRowItemBindingImpl extends LayoutOnlyBinding {
    public HotelMrcRowItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
