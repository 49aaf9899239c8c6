package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hotel_price_save_item: a bound layout whose views and variables no built code reads yet. */
public class ViewHotelPriceSaveItemBindingImpl extends LayoutOnlyBinding {
    public ViewHotelPriceSaveItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
