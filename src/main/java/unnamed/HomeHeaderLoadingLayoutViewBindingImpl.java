package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.home_header_loading_layout_view: a bound layout whose views and variables no built code reads yet. */
public class HomeHeaderLoadingLayoutViewBindingImpl extends LayoutOnlyBinding {
    public HomeHeaderLoadingLayoutViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
