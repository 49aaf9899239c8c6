package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_gst: a bound layout whose views and variables no built code reads yet. */
public class FragmentGstBinding extends LayoutOnlyBinding {
    public FragmentGstBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
