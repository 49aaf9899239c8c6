package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_search_results_header_date_guest_v2: a bound layout whose views and variables no built code reads yet. */
public class ViewSearchResultsHeaderDateGuestV2Binding extends LayoutOnlyBinding {
    public ViewSearchResultsHeaderDateGuestV2Binding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
