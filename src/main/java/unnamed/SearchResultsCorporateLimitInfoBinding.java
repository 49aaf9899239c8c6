package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_results_corporate_limit_info: a bound layout whose views and variables no built code reads yet. */
public class SearchResultsCorporateLimitInfoBinding extends LayoutOnlyBinding {
    public SearchResultsCorporateLimitInfoBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
