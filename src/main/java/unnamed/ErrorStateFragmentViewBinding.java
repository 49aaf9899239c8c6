package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.error_state_fragment_view: a bound layout whose views and variables no built code reads yet. */
public class ErrorStateFragmentViewBinding extends LayoutOnlyBinding {
    public ErrorStateFragmentViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
