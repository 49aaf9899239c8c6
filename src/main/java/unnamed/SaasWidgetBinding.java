package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.saas_widget: a bound layout whose views and variables no built code reads yet. */
public class SaasWidgetBinding extends LayoutOnlyBinding {
    public SaasWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
