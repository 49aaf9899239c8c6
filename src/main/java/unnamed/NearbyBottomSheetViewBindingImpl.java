package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.nearby_bottom_sheet_view: a bound layout whose views and variables no built code reads yet. */
public class NearbyBottomSheetViewBindingImpl extends LayoutOnlyBinding {
    public NearbyBottomSheetViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
