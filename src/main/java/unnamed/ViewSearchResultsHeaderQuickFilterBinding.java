package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_search_results_header_quick_filter: a bound layout whose views and variables no built code reads yet. */
public class ViewSearchResultsHeaderQuickFilterBinding extends LayoutOnlyBinding {
    public ViewSearchResultsHeaderQuickFilterBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
