package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.image_widget_old: a bound layout whose views and variables no built code reads yet. */
public class ImageWidgetOldBinding extends LayoutOnlyBinding {
    public ImageWidgetOldBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
