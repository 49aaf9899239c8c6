package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_saas_terms: a bound layout whose views and variables no built code reads yet. */
public class ViewSaasTermsBindingImpl extends LayoutOnlyBinding {
    public ViewSaasTermsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
