package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_widget_payment_offer_shimmer: a bound layout whose views and variables no built code reads yet. */
public class DesignWidgetPaymentOfferShimmerBinding extends LayoutOnlyBinding {
    public DesignWidgetPaymentOfferShimmerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
