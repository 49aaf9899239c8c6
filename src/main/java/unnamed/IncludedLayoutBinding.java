package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The type of the layouts that DesignRowPaymentOfferBinding and PaymentCtaBinding include. */
public abstract class IncludedLayoutBinding extends ViewDataBinding {

    protected IncludedLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
