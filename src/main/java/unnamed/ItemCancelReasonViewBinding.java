package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_cancel_reason_view: a bound layout whose views and variables no built code reads yet. */
public class ItemCancelReasonViewBinding extends LayoutOnlyBinding {
    public ItemCancelReasonViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
