package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_wizard_base_widget: a bound layout whose views and variables no built code reads yet. */
public class ViewWizardBaseWidgetBindingImpl extends LayoutOnlyBinding {
    public ViewWizardBaseWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
