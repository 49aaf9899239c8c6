package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hce_modify_arrival_time_widget: a bound layout whose views and variables no built code reads yet. */
public class ViewHceModifyArrivalTimeWidgetBindingImpl extends LayoutOnlyBinding {
    public ViewHceModifyArrivalTimeWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
