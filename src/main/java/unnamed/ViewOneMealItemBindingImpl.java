package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_one_meal_item: a bound layout whose views and variables no built code reads yet. */
public class ViewOneMealItemBindingImpl extends LayoutOnlyBinding {
    public ViewOneMealItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
