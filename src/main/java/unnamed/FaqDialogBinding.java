package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.faq_dialog: a bound layout whose views and variables no built code reads yet. */
public class FaqDialogBinding extends LayoutOnlyBinding {
    public FaqDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
