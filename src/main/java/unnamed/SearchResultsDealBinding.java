package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_results_deal: a bound layout whose views and variables no built code reads yet. */
public class SearchResultsDealBinding extends LayoutOnlyBinding {
    public SearchResultsDealBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
