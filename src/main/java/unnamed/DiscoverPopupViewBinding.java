package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.discover_popup_view: a bound layout whose views and variables no built code reads yet. */
public class DiscoverPopupViewBinding extends LayoutOnlyBinding {
    public DiscoverPopupViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
