package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.header_background_view: a bound layout whose views and variables no built code reads yet. */
public class HeaderBackgroundViewBindingImpl extends LayoutOnlyBinding {
    public HeaderBackgroundViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
