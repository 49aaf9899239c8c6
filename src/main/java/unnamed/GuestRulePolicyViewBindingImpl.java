package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.guest_rule_policy_view: a bound layout whose views and variables no built code reads yet. */
public class GuestRulePolicyViewBindingImpl extends LayoutOnlyBinding {
    public GuestRulePolicyViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
