package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_final_slasher_amount_cta_view: a bound layout whose views and variables no built code reads yet. */
public class ViewFinalSlasherAmountCtaViewBindingImpl extends LayoutOnlyBinding {
    public ViewFinalSlasherAmountCtaViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
