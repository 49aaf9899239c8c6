package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_guest_list: a bound layout whose views and variables no built code reads yet. */
public class ViewGuestListBindingImpl extends LayoutOnlyBinding {
    public ViewGuestListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
