package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_search_results_header_quick_filter_item: a bound layout whose views and variables no built code reads yet. */
public class ViewSearchResultsHeaderQuickFilterItemBinding extends LayoutOnlyBinding {
    public ViewSearchResultsHeaderQuickFilterItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
