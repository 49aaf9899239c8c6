package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_bcp_meal_item: a bound layout whose views and variables no built code reads yet. */
public class ViewBcpMealItemBinding extends LayoutOnlyBinding {
    public ViewBcpMealItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
