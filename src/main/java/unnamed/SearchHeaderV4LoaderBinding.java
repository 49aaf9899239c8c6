package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_header_v4_loader: a bound layout whose views and variables no built code reads yet. */
public class SearchHeaderV4LoaderBinding extends LayoutOnlyBinding {
    public SearchHeaderV4LoaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
