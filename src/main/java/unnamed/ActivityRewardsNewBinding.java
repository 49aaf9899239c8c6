package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_rewards_new: a bound layout whose views and variables no built code reads yet. */
public class ActivityRewardsNewBinding extends LayoutOnlyBinding {
    public ActivityRewardsNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
