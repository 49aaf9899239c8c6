package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.bottom_sheet_secondary_options: a bound layout whose views and variables no built code reads yet. */
public class BottomSheetSecondaryOptionsBinding extends LayoutOnlyBinding {
    public BottomSheetSecondaryOptionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
