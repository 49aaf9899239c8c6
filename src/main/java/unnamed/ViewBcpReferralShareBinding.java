package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_bcp_referral_share: a bound layout whose views and variables no built code reads yet. */
public class ViewBcpReferralShareBinding extends LayoutOnlyBinding {
    public ViewBcpReferralShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
