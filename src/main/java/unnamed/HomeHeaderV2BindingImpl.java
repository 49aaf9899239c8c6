package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.home_header_v2: a bound layout whose views and variables no built code reads yet. */
public class HomeHeaderV2BindingImpl extends LayoutOnlyBinding {
    public HomeHeaderV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
