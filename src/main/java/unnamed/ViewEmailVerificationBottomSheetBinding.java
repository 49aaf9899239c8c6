package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_email_verification_bottom_sheet: a bound layout whose views and variables no built code reads yet. */
public class ViewEmailVerificationBottomSheetBinding extends LayoutOnlyBinding {
    public ViewEmailVerificationBottomSheetBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
