package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.guest_list_item: a bound layout whose views and variables no built code reads yet. */
public class GuestListItemBinding extends LayoutOnlyBinding {
    public GuestListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
