package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_search_results_footer_toggle: a bound layout whose views and variables no built code reads yet. */
public class ViewSearchResultsFooterToggleBinding extends LayoutOnlyBinding {
    public ViewSearchResultsFooterToggleBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
