package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hdbs_policy: a bound layout whose views and variables no built code reads yet. */
public class ViewHdbsPolicyBindingImpl extends LayoutOnlyBinding {
    public ViewHdbsPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
