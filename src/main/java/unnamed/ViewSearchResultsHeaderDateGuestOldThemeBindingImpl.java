package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_search_results_header_date_guest_old_theme's binding under. */
public class ViewSearchResultsHeaderDateGuestOldThemeBindingImpl extends ViewSearchResultsHeaderDateGuestOldThemeBinding {
    public ViewSearchResultsHeaderDateGuestOldThemeBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
