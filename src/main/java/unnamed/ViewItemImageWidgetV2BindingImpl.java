package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_item_image_widget_v2's binding under. */
public class ViewItemImageWidgetV2BindingImpl extends ViewItemImageWidgetV2Binding {
    public ViewItemImageWidgetV2BindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
