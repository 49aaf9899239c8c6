package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hotel_pricing_widget: a bound layout whose views and variables no built code reads yet. */
public class ViewHotelPricingWidgetBindingImpl extends LayoutOnlyBinding {
    public ViewHotelPricingWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
