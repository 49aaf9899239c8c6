package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.icon_sub_title: a bound layout whose views and variables no built code reads yet. */
public class IconSubTitleBinding extends LayoutOnlyBinding {
    public IconSubTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
