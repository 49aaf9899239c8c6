package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.social_login_loader_view: a bound layout whose views and variables no built code reads yet. */
public class SocialLoginLoaderViewBinding extends LayoutOnlyBinding {
    public SocialLoginLoaderViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
