package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_filter_selective_vertical: a bound layout whose views and variables no built code reads yet. */
public class SearchFilterSelectiveVerticalBinding extends LayoutOnlyBinding {
    public SearchFilterSelectiveVerticalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
