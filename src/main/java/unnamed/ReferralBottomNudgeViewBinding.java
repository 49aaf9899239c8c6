package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.referral_bottom_nudge_view: a bound layout whose views and variables no built code reads yet. */
public class ReferralBottomNudgeViewBinding extends LayoutOnlyBinding {
    public ReferralBottomNudgeViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
