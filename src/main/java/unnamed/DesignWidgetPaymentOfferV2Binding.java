package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_widget_payment_offer_v2: a bound layout whose views and variables no built code reads yet. */
public class DesignWidgetPaymentOfferV2Binding extends LayoutOnlyBinding {
    public DesignWidgetPaymentOfferV2Binding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
