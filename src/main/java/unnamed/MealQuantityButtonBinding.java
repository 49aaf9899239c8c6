package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.meal_quantity_button: a bound layout whose views and variables no built code reads yet. */
public class MealQuantityButtonBinding extends LayoutOnlyBinding {
    public MealQuantityButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
