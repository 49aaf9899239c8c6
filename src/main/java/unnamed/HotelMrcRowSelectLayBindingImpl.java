package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_mrc_row_select_lay: a bound layout whose views and variables no built code reads yet. */
public class HotelMrcRowSelectLayBindingImpl extends LayoutOnlyBinding {
    public HotelMrcRowSelectLayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
