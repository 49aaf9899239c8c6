package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.dialog_permission_checkbox: a bound layout whose views and variables no built code reads yet. */
public class DialogPermissionCheckboxBinding extends LayoutOnlyBinding {
    public DialogPermissionCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
