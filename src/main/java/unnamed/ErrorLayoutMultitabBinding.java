package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.error_layout_multitab: a bound layout whose views and variables no built code reads yet. */
public class ErrorLayoutMultitabBinding extends LayoutOnlyBinding {
    public ErrorLayoutMultitabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
