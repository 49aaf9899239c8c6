package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.wizard_offers_dialog: a bound layout whose views and variables no built code reads yet. */
public class WizardOffersDialogBindingImpl extends LayoutOnlyBinding {
    public WizardOffersDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
