package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.gradient_divider_text_view: a bound layout whose views and variables no built code reads yet. */
public class GradientDividerTextViewBinding extends LayoutOnlyBinding {
    public GradientDividerTextViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
