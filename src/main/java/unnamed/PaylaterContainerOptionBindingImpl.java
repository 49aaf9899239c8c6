package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.paylater_container_option: a bound layout whose views and variables no built code reads yet. */
public class PaylaterContainerOptionBindingImpl extends LayoutOnlyBinding {
    public PaylaterContainerOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
