package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.single_hotel_card_layout: a bound layout whose views and variables no built code reads yet. */
public class SingleHotelCardLayoutBinding extends LayoutOnlyBinding {
    public SingleHotelCardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
