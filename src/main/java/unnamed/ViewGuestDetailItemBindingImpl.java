package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_guest_detail_item: a bound layout whose views and variables no built code reads yet. */
public class ViewGuestDetailItemBindingImpl extends LayoutOnlyBinding {
    public ViewGuestDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
