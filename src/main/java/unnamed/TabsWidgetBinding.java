package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.tabs_widget: a bound layout whose views and variables no built code reads yet. */
public class TabsWidgetBinding extends LayoutOnlyBinding {
    public TabsWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
