package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.auth_email_bottom_sheet: a bound layout whose views and variables no built code reads yet. */
public class AuthEmailBottomSheetBinding extends LayoutOnlyBinding {
    public AuthEmailBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
