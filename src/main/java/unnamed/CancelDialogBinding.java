package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cancel_dialog: a bound layout whose views and variables no built code reads yet. */
public class CancelDialogBinding extends LayoutOnlyBinding {
    public CancelDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
