package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_cancel_reason_options: a bound layout whose views and variables no built code reads yet. */
public class ViewCancelReasonOptionsBinding extends LayoutOnlyBinding {
    public ViewCancelReasonOptionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
