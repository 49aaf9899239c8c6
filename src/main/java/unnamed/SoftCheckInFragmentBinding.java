package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_soft_check_in_fragment: a bound layout whose views and variables no built code reads yet. */
public class SoftCheckInFragmentBinding extends LayoutOnlyBinding {
    public SoftCheckInFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
