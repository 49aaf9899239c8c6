package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_result_toggle_widget_view: a bound layout whose views and variables no built code reads yet. */
public class SearchResultToggleWidgetViewBinding extends LayoutOnlyBinding {
    public SearchResultToggleWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
