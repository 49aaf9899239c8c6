package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_generic_bottom_sheet: a bound layout whose views and variables no built code reads yet. */
public class FragmentGenericBottomSheetBinding extends LayoutOnlyBinding {
    public FragmentGenericBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
