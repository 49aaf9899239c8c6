package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.policies_container_view: a bound layout whose views and variables no built code reads yet. */
public class PoliciesContainerViewBindingImpl extends LayoutOnlyBinding {
    public PoliciesContainerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
