package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.faq_card: a bound layout whose views and variables no built code reads yet. */
public class FaqCardBinding extends LayoutOnlyBinding {
    public FaqCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
