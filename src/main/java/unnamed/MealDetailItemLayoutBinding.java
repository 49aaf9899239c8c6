package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.meal_detail_item_layout: a bound layout whose views and variables no built code reads yet. */
public class MealDetailItemLayoutBinding extends LayoutOnlyBinding {
    public MealDetailItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
