package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_filter_view: a bound layout whose views and variables no built code reads yet. */
public class FragmentFilterViewBinding extends LayoutOnlyBinding {
    public FragmentFilterViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
