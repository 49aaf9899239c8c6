package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.referral_refcode_view: a bound layout whose views and variables no built code reads yet. */
public class ReferralRefcodeViewBinding extends LayoutOnlyBinding {
    public ReferralRefcodeViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
