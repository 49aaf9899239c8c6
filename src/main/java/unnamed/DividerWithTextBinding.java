package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_divider_with_text: a bound layout whose views and variables no built code reads yet. */
public class DividerWithTextBinding extends LayoutOnlyBinding {
    public DividerWithTextBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
