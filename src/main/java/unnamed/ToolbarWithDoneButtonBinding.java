package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.toolbar_with_done_button: a bound layout whose views and variables no built code reads yet. */
public class ToolbarWithDoneButtonBinding extends LayoutOnlyBinding {
    public ToolbarWithDoneButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
