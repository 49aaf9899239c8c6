package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.homes_widget_layout: a bound layout whose views and variables no built code reads yet. */
public class HomesWidgetLayoutBindingImpl extends LayoutOnlyBinding {
    public HomesWidgetLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
