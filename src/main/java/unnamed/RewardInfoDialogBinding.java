package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.reward_info_dialog: a bound layout whose views and variables no built code reads yet. */
public class RewardInfoDialogBinding extends LayoutOnlyBinding {
    public RewardInfoDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
