package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_detail_bottomsheet_pricing_widget_view: a bound layout whose views and variables no built code reads yet. */
public class HotelDetailBottomsheetPricingWidgetViewBindingImpl extends LayoutOnlyBinding {
    public HotelDetailBottomsheetPricingWidgetViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
