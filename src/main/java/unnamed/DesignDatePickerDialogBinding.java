package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_date_picker_dialog: a bound layout whose views and variables no built code reads yet. */
public class DesignDatePickerDialogBinding extends LayoutOnlyBinding {
    public DesignDatePickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
