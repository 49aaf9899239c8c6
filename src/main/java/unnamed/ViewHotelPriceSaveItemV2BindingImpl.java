package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hotel_price_save_item_v2: a bound layout whose views and variables no built code reads yet. */
public class ViewHotelPriceSaveItemV2BindingImpl extends LayoutOnlyBinding {
    public ViewHotelPriceSaveItemV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
