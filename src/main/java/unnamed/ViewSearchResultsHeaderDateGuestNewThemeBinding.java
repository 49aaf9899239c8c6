package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_search_results_header_date_guest_new_theme: a bound layout whose views and variables no built code reads yet. */
public class ViewSearchResultsHeaderDateGuestNewThemeBinding extends LayoutOnlyBinding {
    public ViewSearchResultsHeaderDateGuestNewThemeBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
