package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.corporate_account_view: a bound layout whose views and variables no built code reads yet. */
public class CorporateAccountViewBinding extends LayoutOnlyBinding {
    public CorporateAccountViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
