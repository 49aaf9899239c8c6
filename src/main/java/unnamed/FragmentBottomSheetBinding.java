package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_bottom_sheet: a bound layout whose views and variables no built code reads yet. */
public class FragmentBottomSheetBinding extends LayoutOnlyBinding {
    public FragmentBottomSheetBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
