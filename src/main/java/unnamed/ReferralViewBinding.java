package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.referral_view: a bound layout whose views and variables no built code reads yet. */
public class ReferralViewBinding extends LayoutOnlyBinding {
    public ReferralViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
