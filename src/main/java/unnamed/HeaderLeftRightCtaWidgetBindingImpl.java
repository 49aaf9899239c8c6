package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.header_left_right_cta_widget: a bound layout whose views and variables no built code reads yet. */
public class HeaderLeftRightCtaWidgetBindingImpl extends LayoutOnlyBinding {
    public HeaderLeftRightCtaWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
