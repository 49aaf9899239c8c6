package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_search_results_no_saved_hotels: a bound layout whose views and variables no built code reads yet. */
public class ViewSearchResultsNoSavedHotelsBindingImpl extends LayoutOnlyBinding {
    public ViewSearchResultsNoSavedHotelsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
