package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_search_progress: a bound layout whose views and variables no built code reads yet. */
public class FragmentSearchProgressBinding extends LayoutOnlyBinding {
    public FragmentSearchProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
