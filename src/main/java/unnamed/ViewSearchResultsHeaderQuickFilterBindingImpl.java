package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_search_results_header_quick_filter's binding under. */
public class ViewSearchResultsHeaderQuickFilterBindingImpl extends ViewSearchResultsHeaderQuickFilterBinding {
    public ViewSearchResultsHeaderQuickFilterBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
