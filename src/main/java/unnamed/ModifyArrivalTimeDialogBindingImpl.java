package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.modify_arrival_time_dialog: a bound layout whose views and variables no built code reads yet. */
public class ModifyArrivalTimeDialogBindingImpl extends LayoutOnlyBinding {
    public ModifyArrivalTimeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
