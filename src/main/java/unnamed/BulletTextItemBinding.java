package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.bullet_text_item: a bound layout whose views and variables no built code reads yet. */
public class BulletTextItemBinding extends LayoutOnlyBinding {
    public BulletTextItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
