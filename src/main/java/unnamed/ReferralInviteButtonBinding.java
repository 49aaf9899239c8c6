package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.referral_invite_button: a bound layout whose views and variables no built code reads yet. */
public class ReferralInviteButtonBinding extends LayoutOnlyBinding {
    public ReferralInviteButtonBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
