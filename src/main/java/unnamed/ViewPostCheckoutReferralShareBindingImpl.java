package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_post_checkout_referral_share: a bound layout whose views and variables no built code reads yet. */
public class ViewPostCheckoutReferralShareBindingImpl extends LayoutOnlyBinding {
    public ViewPostCheckoutReferralShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
