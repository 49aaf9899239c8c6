package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds widget_extension_page_info_view's binding under. */
public class WidgetExtensionPageInfoViewBindingImpl extends WidgetExtensionPageInfoViewBinding {
    public WidgetExtensionPageInfoViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
