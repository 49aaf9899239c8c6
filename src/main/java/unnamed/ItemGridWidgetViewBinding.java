package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_grid_widget_view: a bound layout whose views and variables no built code reads yet. */
public class ItemGridWidgetViewBinding extends LayoutOnlyBinding {
    public ItemGridWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
