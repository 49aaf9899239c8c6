package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_search_results_sort_options_footer: a bound layout whose views and variables no built code reads yet. */
public class ViewSearchResultsSortOptionsFooterBinding extends LayoutOnlyBinding {
    public ViewSearchResultsSortOptionsFooterBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
