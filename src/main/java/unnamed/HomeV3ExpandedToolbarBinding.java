package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_home_v3_expanded_toolbar: a bound layout whose views and variables no built code reads yet. */
public class HomeV3ExpandedToolbarBinding extends LayoutOnlyBinding {
    public HomeV3ExpandedToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
