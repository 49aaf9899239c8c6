package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.meal_detail_layout: a bound layout whose views and variables no built code reads yet. */
public class MealDetailLayoutBinding extends LayoutOnlyBinding {
    public MealDetailLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
