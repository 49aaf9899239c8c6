package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.dialog_permission_desc: a bound layout whose views and variables no built code reads yet. */
public class DialogPermissionDescBinding extends LayoutOnlyBinding {
    public DialogPermissionDescBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
