package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_referral_main_shareapp_button: a bound layout whose views and variables no built code reads yet. */
public class ReferralMainShareappButtonBinding extends LayoutOnlyBinding {
    public ReferralMainShareappButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
