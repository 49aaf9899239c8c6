package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.consent_view: a bound layout whose views and variables no built code reads yet. */
public class ConsentViewBinding extends LayoutOnlyBinding {
    public ConsentViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
