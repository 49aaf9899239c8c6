package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_reason_option_text_input: a bound layout whose views and variables no built code reads yet. */
public class ViewReasonOptionTextInputBindingImpl extends LayoutOnlyBinding {
    public ViewReasonOptionTextInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
