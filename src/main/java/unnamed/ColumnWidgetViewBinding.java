package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.column_widget_view: a bound layout whose views and variables no built code reads yet. */
public class ColumnWidgetViewBinding extends LayoutOnlyBinding {
    public ColumnWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
