package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_link_account_bottom_sheet: a bound layout whose views and variables no built code reads yet. */
public class ViewLinkAccountBottomSheetBinding extends LayoutOnlyBinding {
    public ViewLinkAccountBottomSheetBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
