package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.generic_share_apps_view: a bound layout whose views and variables no built code reads yet. */
public class GenericShareAppsViewBinding extends LayoutOnlyBinding {
    public GenericShareAppsViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
