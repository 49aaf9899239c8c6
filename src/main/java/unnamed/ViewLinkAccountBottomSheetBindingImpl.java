package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_link_account_bottom_sheet's binding under. */
public class ViewLinkAccountBottomSheetBindingImpl extends ViewLinkAccountBottomSheetBinding {
    public ViewLinkAccountBottomSheetBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
