package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.saas_bottom_dialog: a bound layout whose views and variables no built code reads yet. */
public class SaasBottomDialogBinding extends LayoutOnlyBinding {
    public SaasBottomDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
