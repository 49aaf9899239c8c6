package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_reason_option_image: a bound layout whose views and variables no built code reads yet. */
public class ViewReasonOptionImageBindingImpl extends LayoutOnlyBinding {
    public ViewReasonOptionImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
