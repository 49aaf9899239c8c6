package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_widget_view: a bound layout whose views and variables no built code reads yet. */
public class SearchWidgetViewBinding extends LayoutOnlyBinding {
    public SearchWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
