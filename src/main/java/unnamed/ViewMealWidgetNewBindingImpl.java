package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_meal_widget_new: a bound layout whose views and variables no built code reads yet. */
public class ViewMealWidgetNewBindingImpl extends LayoutOnlyBinding {
    public ViewMealWidgetNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
