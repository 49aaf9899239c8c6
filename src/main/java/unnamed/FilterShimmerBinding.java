package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_filter_shimmer: a bound layout whose views and variables no built code reads yet. */
public class FilterShimmerBinding extends LayoutOnlyBinding {
    public FilterShimmerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
