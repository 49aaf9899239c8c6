package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_row_vertical_marquee: a bound layout whose views and variables no built code reads yet. */
public class DesignRowVerticalMarqueeBinding extends LayoutOnlyBinding {
    public DesignRowVerticalMarqueeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
