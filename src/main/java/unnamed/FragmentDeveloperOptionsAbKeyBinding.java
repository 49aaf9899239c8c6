package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_developer_options_ab_key: a bound layout whose views and variables no built code reads yet. */
public class FragmentDeveloperOptionsAbKeyBinding extends LayoutOnlyBinding {
    public FragmentDeveloperOptionsAbKeyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
