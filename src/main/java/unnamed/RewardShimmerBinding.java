package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.reward_shimmer: a bound layout whose views and variables no built code reads yet. */
public class RewardShimmerBinding extends LayoutOnlyBinding {
    public RewardShimmerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
