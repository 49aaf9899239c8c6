package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_widget_payment_offer: a bound layout whose views and variables no built code reads yet. */
public class DesignWidgetPaymentOfferBinding extends LayoutOnlyBinding {
    public DesignWidgetPaymentOfferBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
