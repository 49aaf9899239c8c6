package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_search_results_header_quick_filter_item's binding under. */
public class ViewSearchResultsHeaderQuickFilterItemBindingImpl extends ViewSearchResultsHeaderQuickFilterItemBinding {
    public ViewSearchResultsHeaderQuickFilterItemBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
