package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_reason_option_cta_list: a bound layout whose views and variables no built code reads yet. */
public class ViewReasonOptionCtaListBindingImpl extends LayoutOnlyBinding {
    public ViewReasonOptionCtaListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
