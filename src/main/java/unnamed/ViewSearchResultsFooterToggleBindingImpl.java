package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_search_results_footer_toggle's binding under. */
public class ViewSearchResultsFooterToggleBindingImpl extends ViewSearchResultsFooterToggleBinding {
    public ViewSearchResultsFooterToggleBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
