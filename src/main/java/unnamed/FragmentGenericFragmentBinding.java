package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_generic_fragment: a bound layout whose views and variables no built code reads yet. */
public class FragmentGenericFragmentBinding extends LayoutOnlyBinding {
    public FragmentGenericFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
