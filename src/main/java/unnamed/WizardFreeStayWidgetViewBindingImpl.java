package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds wizard_free_stay_widget_view's binding under. */
public class WizardFreeStayWidgetViewBindingImpl extends WizardFreeStayWidgetViewBinding {
    public WizardFreeStayWidgetViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
