package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_filter_range: a bound layout whose views and variables no built code reads yet. */
public class SearchFilterRangeBinding extends LayoutOnlyBinding {
    public SearchFilterRangeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
