package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_upload_image_view: a bound layout whose views and variables no built code reads yet. */
public class ItemUploadImageViewBinding extends LayoutOnlyBinding {
    public ItemUploadImageViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
