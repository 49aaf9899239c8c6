package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_item_image_widget_v2: a bound layout whose views and variables no built code reads yet. */
public class ViewItemImageWidgetV2Binding extends LayoutOnlyBinding {
    public ViewItemImageWidgetV2Binding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
