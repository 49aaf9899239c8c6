package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_search_results_sort_options_footer's binding under. */
public class ViewSearchResultsSortOptionsFooterBindingImpl extends ViewSearchResultsSortOptionsFooterBinding {
    public ViewSearchResultsSortOptionsFooterBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
