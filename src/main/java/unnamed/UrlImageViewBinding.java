package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_url_image_view: a bound layout whose views and variables no built code reads yet. */
public class UrlImageViewBinding extends LayoutOnlyBinding {
    public UrlImageViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
