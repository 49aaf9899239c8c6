package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.reward_info_state_view: a bound layout whose views and variables no built code reads yet. */
public class RewardInfoStateViewBinding extends LayoutOnlyBinding {
    public RewardInfoStateViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
