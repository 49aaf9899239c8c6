package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_search_results_header_date_guest_new_theme's binding under. */
public class ViewSearchResultsHeaderDateGuestNewThemeBindingImpl extends ViewSearchResultsHeaderDateGuestNewThemeBinding {
    public ViewSearchResultsHeaderDateGuestNewThemeBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
