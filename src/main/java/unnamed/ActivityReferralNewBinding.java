package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_referral_new: a bound layout whose views and variables no built code reads yet. */
public class ActivityReferralNewBinding extends LayoutOnlyBinding {
    public ActivityReferralNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
