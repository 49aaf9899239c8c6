package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds home_referral_reward_widget_view's binding under. */
public class HomeReferralRewardWidgetViewBindingImpl extends HomeReferralRewardWidgetViewBinding {
    public HomeReferralRewardWidgetViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
