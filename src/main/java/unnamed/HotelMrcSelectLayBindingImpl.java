package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_mrc_select_lay: a bound layout whose views and variables no built code reads yet. */
public class HotelMrcSelectLayBindingImpl extends LayoutOnlyBinding {
    public HotelMrcSelectLayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
