package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hotel_detail_price_breakup: a bound layout whose views and variables no built code reads yet. */
public class ViewHotelDetailPriceBreakupBindingImpl extends LayoutOnlyBinding {
    public ViewHotelDetailPriceBreakupBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
