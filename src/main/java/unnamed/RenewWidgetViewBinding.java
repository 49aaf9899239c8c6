package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.renew_widget_view: a bound layout whose views and variables no built code reads yet. */
public class RenewWidgetViewBinding extends LayoutOnlyBinding {
    public RenewWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
