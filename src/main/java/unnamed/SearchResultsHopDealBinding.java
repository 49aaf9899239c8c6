package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_results_hop_deal: a bound layout whose views and variables no built code reads yet. */
public class SearchResultsHopDealBinding extends LayoutOnlyBinding {
    public SearchResultsHopDealBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
