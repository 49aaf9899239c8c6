package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_tool_tip_v3: a bound layout whose views and variables no built code reads yet. */
public class ViewToolTipV3BindingImpl extends LayoutOnlyBinding {
    public ViewToolTipV3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
