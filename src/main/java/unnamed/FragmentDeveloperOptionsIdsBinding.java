package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_developer_options_ids: a bound layout whose views and variables no built code reads yet. */
public class FragmentDeveloperOptionsIdsBinding extends LayoutOnlyBinding {
    public FragmentDeveloperOptionsIdsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
