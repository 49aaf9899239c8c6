package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_reward_tab: a bound layout whose views and variables no built code reads yet. */
public class FragmentRewardTabBinding extends LayoutOnlyBinding {
    public FragmentRewardTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
