package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_results_popup_view: a bound layout whose views and variables no built code reads yet. */
public class SearchResultsPopupViewBinding extends LayoutOnlyBinding {
    public SearchResultsPopupViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
