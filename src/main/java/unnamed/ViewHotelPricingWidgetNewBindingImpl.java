package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hotel_pricing_widget_new: a bound layout whose views and variables no built code reads yet. */
public class ViewHotelPricingWidgetNewBindingImpl extends LayoutOnlyBinding {
    public ViewHotelPricingWidgetNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
