package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cancellation_policy_tree_item: a bound layout whose views and variables no built code reads yet. */
public class CancellationPolicyTreeItemBinding extends LayoutOnlyBinding {
    public CancellationPolicyTreeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
