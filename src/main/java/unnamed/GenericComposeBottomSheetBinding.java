package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.generic_compose_bottom_sheet: a bound layout whose views and variables no built code reads yet. */
public class GenericComposeBottomSheetBinding extends LayoutOnlyBinding {
    public GenericComposeBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
