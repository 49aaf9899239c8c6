package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_row_circular_cta: a bound layout whose views and variables no built code reads yet. */
public class DesignRowCircularCtaBinding extends LayoutOnlyBinding {
    public DesignRowCircularCtaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
