package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_congratulations_fragment: a bound layout whose views and variables no built code reads yet. */
public class CongratulationsFragmentBinding extends LayoutOnlyBinding {
    public CongratulationsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
