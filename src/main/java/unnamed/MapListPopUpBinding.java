package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.map_list_pop_up: a bound layout whose views and variables no built code reads yet. */
public class MapListPopUpBinding extends LayoutOnlyBinding {
    public MapListPopUpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
