package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.link_or_create_account_dialog: a bound layout whose views and variables no built code reads yet. */
public class LinkOrCreateAccountDialogBinding extends LayoutOnlyBinding {
    public LinkOrCreateAccountDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
