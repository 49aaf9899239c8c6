package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_secondary_login_option: a bound layout whose views and variables no built code reads yet. */
public class FragmentSecondaryLoginOptionBinding extends LayoutOnlyBinding {
    public FragmentSecondaryLoginOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
