package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.text_image_list_item: a bound layout whose views and variables no built code reads yet. */
public class TextImageListItemBinding extends LayoutOnlyBinding {
    public TextImageListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
