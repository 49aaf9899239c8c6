package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_search_results_header_filter: a bound layout whose views and variables no built code reads yet. */
public class ViewSearchResultsHeaderFilterBindingImpl extends LayoutOnlyBinding {
    public ViewSearchResultsHeaderFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
