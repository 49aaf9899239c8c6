package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.tab_view: a bound layout whose views and variables no built code reads yet. */
public class TabViewBinding extends LayoutOnlyBinding {
    public TabViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
