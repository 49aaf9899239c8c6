package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.bottom_sheet_dialog_view: a bound layout whose views and variables no built code reads yet. */
public class BottomSheetDialogViewBinding extends LayoutOnlyBinding {
    public BottomSheetDialogViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
