package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_upcoming_action_view: a bound layout whose views and variables no built code reads yet. */
public class ItemUpcomingActionViewBinding extends LayoutOnlyBinding {
    public ItemUpcomingActionViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
