package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.home_referral_reward_item_view: a bound layout whose views and variables no built code reads yet. */
public class HomeReferralRewardItemViewBinding extends LayoutOnlyBinding {
    public HomeReferralRewardItemViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
