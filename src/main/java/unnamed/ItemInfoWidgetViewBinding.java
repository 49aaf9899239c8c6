package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_info_widget_view: a bound layout whose views and variables no built code reads yet. */
public class ItemInfoWidgetViewBinding extends LayoutOnlyBinding {
    public ItemInfoWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
