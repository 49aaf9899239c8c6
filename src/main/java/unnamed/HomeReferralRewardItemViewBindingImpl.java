package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds home_referral_reward_item_view's binding under. */
public class HomeReferralRewardItemViewBindingImpl extends HomeReferralRewardItemViewBinding {
    public HomeReferralRewardItemViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
