package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_rewards_offers: a bound layout whose views and variables no built code reads yet. */
public class ActivityRewardsOffersBinding extends LayoutOnlyBinding {
    public ActivityRewardsOffersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
