package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_bottomsheet_referral: a bound layout whose views and variables no built code reads yet. */
public class DesignBottomsheetReferralBinding extends LayoutOnlyBinding {
    public DesignBottomsheetReferralBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
