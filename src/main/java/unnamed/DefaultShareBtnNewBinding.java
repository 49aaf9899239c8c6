package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.default_share_btn_new: a bound layout whose views and variables no built code reads yet. */
public class DefaultShareBtnNewBinding extends LayoutOnlyBinding {
    public DefaultShareBtnNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
