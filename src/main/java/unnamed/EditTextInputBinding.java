package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.edit_text_input: a bound layout whose views and variables no built code reads yet. */
public class EditTextInputBinding extends LayoutOnlyBinding {
    public EditTextInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
