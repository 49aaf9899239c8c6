package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.radio_button_string_reasons: a bound layout whose views and variables no built code reads yet. */
public class RadioButtonStringReasonsBinding extends LayoutOnlyBinding {
    public RadioButtonStringReasonsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
