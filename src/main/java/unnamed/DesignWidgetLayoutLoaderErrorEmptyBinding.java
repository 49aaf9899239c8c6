package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_widget_layout_loader_error_empty: a bound layout whose views and variables no built code reads yet. */
public class DesignWidgetLayoutLoaderErrorEmptyBinding extends LayoutOnlyBinding {
    public DesignWidgetLayoutLoaderErrorEmptyBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
