package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.multi_tabs_view: a bound layout whose views and variables no built code reads yet. */
public class MultiTabsViewBindingImpl extends LayoutOnlyBinding {
    public MultiTabsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
