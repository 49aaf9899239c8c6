package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_oyo_home_tag: a bound layout whose views and variables no built code reads yet. */
public class ViewBrandHomeTagBindingImpl extends LayoutOnlyBinding {
    public ViewBrandHomeTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
