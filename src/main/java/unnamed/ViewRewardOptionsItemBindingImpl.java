package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_reward_options_item: a bound layout whose views and variables no built code reads yet. */
public class ViewRewardOptionsItemBindingImpl extends LayoutOnlyBinding {
    public ViewRewardOptionsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
