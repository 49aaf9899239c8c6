package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.wizard_free_stay_widget_view: a bound layout whose views and variables no built code reads yet. */
public class WizardFreeStayWidgetViewBinding extends LayoutOnlyBinding {
    public WizardFreeStayWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
