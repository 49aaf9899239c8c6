package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.dialog_cancellation_policy: a bound layout whose views and variables no built code reads yet. */
public class DialogCancellationPolicyBinding extends LayoutOnlyBinding {
    public DialogCancellationPolicyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
