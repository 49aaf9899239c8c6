package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_mrc_vertical_item_view: a bound layout whose views and variables no built code reads yet. */
public class HotelMrcVerticalItemViewBindingImpl extends LayoutOnlyBinding {
    public HotelMrcVerticalItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
