package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.dialog_phone_book: a bound layout whose views and variables no built code reads yet. */
public class DialogPhoneBookBinding extends LayoutOnlyBinding {
    public DialogPhoneBookBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
