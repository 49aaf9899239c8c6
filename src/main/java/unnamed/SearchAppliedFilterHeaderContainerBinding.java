package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_applied_filter_header_container: a bound layout whose views and variables no built code reads yet. */
public class SearchAppliedFilterHeaderContainerBinding extends LayoutOnlyBinding {
    public SearchAppliedFilterHeaderContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
