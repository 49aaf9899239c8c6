package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_widget_important_point: a bound layout whose views and variables no built code reads yet. */
public class DesignWidgetImportantPointBinding extends LayoutOnlyBinding {
    public DesignWidgetImportantPointBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
