package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.app_login_btn: a bound layout whose views and variables no built code reads yet. */
public class AppLoginBtnBinding extends LayoutOnlyBinding {
    public AppLoginBtnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
