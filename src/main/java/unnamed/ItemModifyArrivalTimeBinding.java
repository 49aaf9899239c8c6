package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_modify_arrival_time: a bound layout whose views and variables no built code reads yet. */
public class ItemModifyArrivalTimeBinding extends LayoutOnlyBinding {
    public ItemModifyArrivalTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
