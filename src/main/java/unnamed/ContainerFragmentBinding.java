package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_container_fragment: a bound layout whose views and variables no built code reads yet. */
public class ContainerFragmentBinding extends LayoutOnlyBinding {
    public ContainerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
