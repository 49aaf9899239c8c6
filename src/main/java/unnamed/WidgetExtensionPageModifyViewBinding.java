package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.widget_extension_page_modify_view: a bound layout whose views and variables no built code reads yet. */
public class WidgetExtensionPageModifyViewBinding extends LayoutOnlyBinding {
    public WidgetExtensionPageModifyViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
