package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.horizontal_hotels_widget_view: a bound layout whose views and variables no built code reads yet. */
public class HorizontalHotelsWidgetViewBindingImpl extends LayoutOnlyBinding {
    public HorizontalHotelsWidgetViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
