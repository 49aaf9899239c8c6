package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.edit_user_id_pasword_view: a bound layout whose views and variables no built code reads yet. */
public class EditUserIdPaswordViewBinding extends LayoutOnlyBinding {
    public EditUserIdPaswordViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
