package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_rewards_new: a bound layout whose views and variables no built code reads yet. */
public class FragmentRewardsNewBinding extends LayoutOnlyBinding {
    public FragmentRewardsNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
