package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fixed_toolbar_bottom_sheet_container: a bound layout whose views and variables no built code reads yet. */
public class FixedToolbarBottomSheetContainerBinding extends LayoutOnlyBinding {
    public FixedToolbarBottomSheetContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
