package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.rewards_toolbar: a bound layout whose views and variables no built code reads yet. */
public class RewardsToolbarBinding extends LayoutOnlyBinding {
    public RewardsToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
