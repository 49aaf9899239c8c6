package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_homes_bottom_sheet: a bound layout whose views and variables no built code reads yet. */
public class HomesBottomSheetBinding extends LayoutOnlyBinding {
    public HomesBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
