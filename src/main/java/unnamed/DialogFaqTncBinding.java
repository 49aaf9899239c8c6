package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.dialog_faq_tnc: a bound layout whose views and variables no built code reads yet. */
public class DialogFaqTncBinding extends LayoutOnlyBinding {
    public DialogFaqTncBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
