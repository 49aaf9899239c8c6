package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_email_verification_bottom_sheet's binding under. */
public class ViewEmailVerificationBottomSheetBindingImpl extends ViewEmailVerificationBottomSheetBinding {
    public ViewEmailVerificationBottomSheetBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
