package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.stay_type_item_view: a bound layout whose views and variables no built code reads yet. */
public class StayTypeItemViewBinding extends LayoutOnlyBinding {
    public StayTypeItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
