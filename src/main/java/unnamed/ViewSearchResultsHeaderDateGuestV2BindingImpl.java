package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_search_results_header_date_guest_v2's binding under. */
public class ViewSearchResultsHeaderDateGuestV2BindingImpl extends ViewSearchResultsHeaderDateGuestV2Binding {
    public ViewSearchResultsHeaderDateGuestV2BindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
