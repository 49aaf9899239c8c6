package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.auth_generic_view_fragment: a bound layout whose views and variables no built code reads yet. */
public class AuthGenericViewFragmentBinding extends LayoutOnlyBinding {
    public AuthGenericViewFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
