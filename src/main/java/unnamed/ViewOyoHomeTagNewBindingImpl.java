package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_oyo_home_tag_new: a bound layout whose views and variables no built code reads yet. */
public class ViewOyoHomeTagNewBindingImpl extends LayoutOnlyBinding {
    public ViewOyoHomeTagNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
