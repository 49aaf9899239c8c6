package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_meal_more_items: a bound layout whose views and variables no built code reads yet. */
public class ViewMealMoreItemsBindingImpl extends LayoutOnlyBinding {
    public ViewMealMoreItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
