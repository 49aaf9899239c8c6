package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.horizontal_circular_list_widget_view: a bound layout whose views and variables no built code reads yet. */
public class HorizontalCircularListWidgetViewBindingImpl extends LayoutOnlyBinding {
    public HorizontalCircularListWidgetViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
