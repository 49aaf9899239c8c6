package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_bottom_sheet_filter: a bound layout whose views and variables no built code reads yet. */
public class FragmentBottomSheetFilterBinding extends LayoutOnlyBinding {
    public FragmentBottomSheetFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
