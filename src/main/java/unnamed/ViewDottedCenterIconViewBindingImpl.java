package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_dotted_center_icon_view: a bound layout whose views and variables no built code reads yet. */
public class ViewDottedCenterIconViewBindingImpl extends LayoutOnlyBinding {
    public ViewDottedCenterIconViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
