package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_share_app_view: a bound layout whose views and variables no built code reads yet. */
public class ItemShareAppViewBinding extends LayoutOnlyBinding {
    public ItemShareAppViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
