package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.icon_title_toggle: a bound layout whose views and variables no built code reads yet. */
public class IconTitleToggleBinding extends LayoutOnlyBinding {
    public IconTitleToggleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
