package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.filter_flow_item_view: a bound layout whose views and variables no built code reads yet. */
public class FilterFlowItemViewBinding extends LayoutOnlyBinding {
    public FilterFlowItemViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
