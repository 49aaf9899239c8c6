package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.forgot_password_view: a bound layout whose views and variables no built code reads yet. */
public class ForgotPasswordViewBinding extends LayoutOnlyBinding {
    public ForgotPasswordViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
