package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_bcp_referral_offer: a bound layout whose views and variables no built code reads yet. */
public class ViewBcpReferralOfferBinding extends LayoutOnlyBinding {
    public ViewBcpReferralOfferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
