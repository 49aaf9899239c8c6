package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_generic_banner: a bound layout whose views and variables no built code reads yet. */
public class ViewGenericBannerBindingImpl extends LayoutOnlyBinding {
    public ViewGenericBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
