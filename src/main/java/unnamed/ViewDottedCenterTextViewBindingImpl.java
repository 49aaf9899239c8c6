package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_dotted_center_text_view: a bound layout whose views and variables no built code reads yet. */
public class ViewDottedCenterTextViewBindingImpl extends LayoutOnlyBinding {
    public ViewDottedCenterTextViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
