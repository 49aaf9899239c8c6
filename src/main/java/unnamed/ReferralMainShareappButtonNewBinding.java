package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_referral_main_shareapp_button_new: a bound layout whose views and variables no built code reads yet. */
public class ReferralMainShareappButtonNewBinding extends LayoutOnlyBinding {
    public ReferralMainShareappButtonNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
