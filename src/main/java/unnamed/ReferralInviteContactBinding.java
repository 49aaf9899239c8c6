package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.referral_invite_contact: a bound layout whose views and variables no built code reads yet. */
public class ReferralInviteContactBinding extends LayoutOnlyBinding {
    public ReferralInviteContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
