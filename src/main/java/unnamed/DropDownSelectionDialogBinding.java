package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.drop_down_selection_dialog: a bound layout whose views and variables no built code reads yet. */
public class DropDownSelectionDialogBinding extends LayoutOnlyBinding {
    public DropDownSelectionDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
