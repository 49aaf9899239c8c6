package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_results_couple_mode: a bound layout whose views and variables no built code reads yet. */
public class SearchResultsCoupleModeBinding extends LayoutOnlyBinding {
    public SearchResultsCoupleModeBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
