package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_common_recyclerview: a bound layout whose views and variables no built code reads yet. */
public class DesignCommonRecyclerviewBinding extends LayoutOnlyBinding {
    public DesignCommonRecyclerviewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
