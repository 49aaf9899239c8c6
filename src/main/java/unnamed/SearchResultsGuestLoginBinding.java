package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_results_guest_login: a bound layout whose views and variables no built code reads yet. */
public class SearchResultsGuestLoginBinding extends LayoutOnlyBinding {
    public SearchResultsGuestLoginBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
