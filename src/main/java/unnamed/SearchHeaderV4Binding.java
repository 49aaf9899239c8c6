package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_header_v4: a bound layout whose views and variables no built code reads yet. */
public class SearchHeaderV4Binding extends LayoutOnlyBinding {
    public SearchHeaderV4Binding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
