package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_results_guided_filter_view: a bound layout whose views and variables no built code reads yet. */
public class SearchResultsGuidedFilterViewBinding extends LayoutOnlyBinding {
    public SearchResultsGuidedFilterViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
