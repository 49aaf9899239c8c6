package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.rewards_referral_milestone_acheivement_view: a bound layout whose views and variables no built code reads yet. */
public class RewardsReferralMilestoneAcheivementViewBinding extends LayoutOnlyBinding {
    public RewardsReferralMilestoneAcheivementViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
