package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_soft_check_in_bottom_sheet: a bound layout whose views and variables no built code reads yet. */
public class SoftCheckInBottomSheetBinding extends LayoutOnlyBinding {
    public SoftCheckInBottomSheetBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
