package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.offers_bottom_sheet: a bound layout whose views and variables no built code reads yet. */
public class OffersBottomSheetBindingImpl extends LayoutOnlyBinding {
    public OffersBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
