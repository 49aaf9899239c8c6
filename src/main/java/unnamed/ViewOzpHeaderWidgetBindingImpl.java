package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_ozp_header_widget: a bound layout whose views and variables no built code reads yet. */
public class ViewOzpHeaderWidgetBindingImpl extends LayoutOnlyBinding {
    public ViewOzpHeaderWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
