package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.stepper: a bound layout whose views and variables no built code reads yet. */
public class StepperBinding extends LayoutOnlyBinding {
    public StepperBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
