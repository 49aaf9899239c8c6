package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.oyo_new_alert_layout: a bound layout whose views and variables no built code reads yet. */
public class AppNewAlertLayoutBindingImpl extends LayoutOnlyBinding {
    public AppNewAlertLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
