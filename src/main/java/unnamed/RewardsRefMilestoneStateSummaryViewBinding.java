package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.rewards_ref_milestone_state_summary_view: a bound layout whose views and variables no built code reads yet. */
public class RewardsRefMilestoneStateSummaryViewBinding extends LayoutOnlyBinding {
    public RewardsRefMilestoneStateSummaryViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
