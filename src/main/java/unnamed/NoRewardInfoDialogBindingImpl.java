package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.no_reward_info_dialog: a bound layout whose views and variables no built code reads yet. */
public class NoRewardInfoDialogBindingImpl extends LayoutOnlyBinding {
    public NoRewardInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
