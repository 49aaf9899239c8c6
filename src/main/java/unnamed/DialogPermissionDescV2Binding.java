package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.dialog_permission_desc_v2: a bound layout whose views and variables no built code reads yet. */
public class DialogPermissionDescV2Binding extends LayoutOnlyBinding {
    public DialogPermissionDescV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
