package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.referral_share_app_action: a bound layout whose views and variables no built code reads yet. */
public class ReferralShareAppActionBinding extends LayoutOnlyBinding {
    public ReferralShareAppActionBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
