package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.country_search_view: a bound layout whose views and variables no built code reads yet. */
public class CountrySearchViewBinding extends LayoutOnlyBinding {
    public CountrySearchViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
