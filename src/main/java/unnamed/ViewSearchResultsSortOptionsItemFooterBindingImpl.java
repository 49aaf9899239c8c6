package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_search_results_sort_options_item_footer: a bound layout whose views and variables no built code reads yet. */
public class ViewSearchResultsSortOptionsItemFooterBindingImpl extends LayoutOnlyBinding {
    public ViewSearchResultsSortOptionsItemFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
