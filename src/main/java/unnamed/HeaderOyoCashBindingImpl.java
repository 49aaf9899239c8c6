package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.header_oyo_cash: a bound layout whose views and variables no built code reads yet. */
public class HeaderOyoCashBindingImpl extends LayoutOnlyBinding {
    public HeaderOyoCashBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
