package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_map_button: a bound layout whose views and variables no built code reads yet. */
public class SearchMapButtonBinding extends LayoutOnlyBinding {
    public SearchMapButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
