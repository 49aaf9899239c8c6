package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.default_share_btn: a bound layout whose views and variables no built code reads yet. */
public class DefaultShareBtnBinding extends LayoutOnlyBinding {
    public DefaultShareBtnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
