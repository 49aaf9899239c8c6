package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_bcp_referral_progress: a bound layout whose views and variables no built code reads yet. */
public class ViewBcpReferralProgressBinding extends LayoutOnlyBinding {
    public ViewBcpReferralProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
