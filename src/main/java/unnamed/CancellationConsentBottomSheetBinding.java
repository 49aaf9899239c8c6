package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cancellation_consent_bottom_sheet: a bound layout whose views and variables no built code reads yet. */
public class CancellationConsentBottomSheetBinding extends LayoutOnlyBinding {
    public CancellationConsentBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
