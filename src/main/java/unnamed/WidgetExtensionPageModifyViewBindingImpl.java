package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds widget_extension_page_modify_view's binding under. */
public class WidgetExtensionPageModifyViewBindingImpl extends WidgetExtensionPageModifyViewBinding {
    public WidgetExtensionPageModifyViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
