package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_text_cta_widget: a bound layout whose views and variables no built code reads yet. */
public class ViewTextCtaWidgetBinding extends LayoutOnlyBinding {
    public ViewTextCtaWidgetBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
