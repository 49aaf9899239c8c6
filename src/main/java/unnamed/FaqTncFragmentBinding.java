package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.faq_tnc_fragment: a bound layout whose views and variables no built code reads yet. */
public class FaqTncFragmentBinding extends LayoutOnlyBinding {
    public FaqTncFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
